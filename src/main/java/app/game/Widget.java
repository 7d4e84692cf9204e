package app.game;

/**
 * A dialog box over the screen (the base of InputDialog): its box, its text lines, a primary and a
 * secondary button and the element that has the focus. It is shown as Game.subScreen (or
 * Game.popup): a button of it without a listener reaches onCommand, which runs handleResult.
 * Buttons with no position of their own are soft keys: the primary one on the left soft key (12),
 * the secondary one on the right soft key (13).
 */
public abstract class Widget extends Screen {
    public int dialogX;
    public int dialogY;
    public int dialogWidth;
    public int dialogHeight;
    public String[] lines;
    public Button primaryButton;
    public Button secondaryButton;
    /** the focused element: a field's focusItem, or a placed button such as the close icon */
    public Button focusTarget;

    /** Draws the dialog. */
    public abstract void draw(Canvas g);

    public void render(Canvas g) {
        draw(g);
    }

    /** A button of the dialog was activated. */
    public void onCommand(int code, int variant) {
        handleResult(code, variant);
    }

    /** The dialog is done once one of its buttons ran: it closes. */
    public void handleResult(int action, int index) {
        if (Game.subScreen == this) {
            Game.subScreen = null;
        }
        if (Game.popup == this) {
            Game.popup = null;
        }
        if (Game.activeDialog == this) {
            Game.activeDialog = null;
        }
        if (Game.activeMenu == this) {
            Game.activeMenu = null;
        }
    }

    /** A typed key the fields left; the dialog itself takes none. */
    public void handleKey(int key) {
    }

    /** The soft keys activate the primary and secondary buttons. */
    public void handleNavigation() {
        if (Game.keys[12]) {
            if (primaryButton != null) {
                Game.releaseKey(12);
                Game.clearKey(12);
                primaryButton.activate();
            }
            return;
        }
        if (Game.keys[13] && secondaryButton != null) {
            Game.releaseKey(13);
            Game.clearKey(13);
            secondaryButton.activate();
        }
    }

    /** Taps: placed buttons by their own area, soft keys by theirs at the bottom corners. */
    public void handleTouch() {
        if (!Game.touchEnabled) {
            return;
        }
        int softKeyY = Game.screenHeight - Button.defaultHeight - 5;
        if (primaryButton != null) {
            if (primaryButton.hasPosition()) {
                primaryButton.updateInput();
            } else if (Game.isTapped(0, softKeyY, Game.softKeyWidth << 1, Button.defaultHeight + 5)) {
                primaryButton.activate();
            }
        }
        if (secondaryButton != null) {
            if (secondaryButton.hasPosition()) {
                secondaryButton.updateInput();
            } else if (Game.isTapped(Game.screenWidth - (Game.softKeyWidth << 1), softKeyY, Game.softKeyWidth << 1, Button.defaultHeight + 5)) {
                secondaryButton.activate();
            }
        }
        if (focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.updateInput();
        }
    }

    /** Draws the buttons: soft keys at the bottom corners, placed buttons where they stand. */
    public void drawControls(Canvas g) {
        int softKeyY = Game.screenHeight - Button.defaultHeight / 2 - 1;
        if (primaryButton != null) {
            primaryButton.render(g, Game.softKeyWidth, softKeyY);
        }
        if (secondaryButton != null) {
            secondaryButton.render(g, Game.screenWidth - Game.softKeyWidth, softKeyY);
        }
        if (focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.render(g, focusTarget.posX, focusTarget.posY);
        }
    }
}

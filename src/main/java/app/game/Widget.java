package app.game;

/**
 * A dialog box over the screen (the base of InputDialog): its box, its text lines, a primary and a
 * secondary button and the element that has the focus. It is shown as Game.subScreen (or
 * Game.popup): a button of it without a listener reaches onCommand, which runs handleResult.
 * The primary button is its left soft key, the secondary one its right soft key.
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

    /** The primary and secondary buttons are the left and right soft keys. */
    private void useSoftKeys() {
        leftSlot = primaryButton;
        rightSlot = secondaryButton;
    }

    /** The soft keys activate the primary and secondary buttons. */
    public void handleNavigation() {
        useSoftKeys();
        activateSlot();
    }

    /** Taps: placed buttons by their own area, soft keys by theirs at the bottom corners. */
    public void handleTouch() {
        useSoftKeys();
        handleClicks();
        if (Game.touchEnabled && focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.updateInput();
        }
    }

    /** The dialog takes its keys and taps in update(). */
    public void updateEffects() {
    }

    /** Draws the buttons: soft keys at the bottom corners, placed buttons where they stand. */
    public void drawControls(Canvas g) {
        useSoftKeys();
        drawSlots(g);
        if (focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.render(g, focusTarget.posX, focusTarget.posY);
        }
    }
}

/*
 * Base for dialogs and menus that are drawn by draw. handleResult detaches the widget from each
 * Game slot it occupies. The soft-key slots are reloaded from the primary and secondary buttons
 * whenever input is handled or controls are drawn, so changing those buttons takes effect on the
 * next call.
 */
package app.game;

public abstract class Widget extends Screen {
    public int dialogX;
    public int dialogY;
    public int dialogWidth;
    public int dialogHeight;
    public String[] lines;
    public Button primaryButton;
    public Button secondaryButton;
    public Button focusTarget;

    public abstract void draw(Canvas g);

    public void render(Canvas g) {
        draw(g);
    }

    public void onCommand(int code, int variant) {
        handleResult(code, variant);
    }

    public void handleResult(int action, int index) {
        // Each slot is checked on its own, since one widget may sit in several at once.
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

    public void handleKey(int key) {
    }

    private void useSoftKeys() {
        leftSlot = primaryButton;
        rightSlot = secondaryButton;
    }

    public void handleNavigation() {
        useSoftKeys();
        activateSlot();
    }

    public void handleTouch() {
        useSoftKeys();
        handleClicks();
        // The focus target gets touch input only when touch is available and the button has been
        // placed.
        if (Game.touchEnabled && focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.updateInput();
        }
    }

    /**
     * Does nothing by default, unlike Screen, so no input is read unless handleNavigation or
     * handleTouch is called.
     */
    public void updateInput() {
    }

    public void drawControls(Canvas g) {
        useSoftKeys();
        drawSlots(g);
        if (focusTarget != null && focusTarget.hasPosition()) {
            focusTarget.render(g, focusTarget.posX, focusTarget.posY);
        }
    }
}

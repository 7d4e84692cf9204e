/*
 * Base screen: show makes it the current screen, update ticks the panel, and input goes through
 * the soft-key slot and click handling.
 */
package app.game;

public class Screen extends HudPanel {
    public static ScrollArea scroller = new ScrollArea();
    public Screen parentScreen;

    public void show() {
        Game.currentScreen = this;
    }

    public void enter() {
        show();
    }

    public void onEnter() {
    }

    public void update() {
        tick();
    }

    public void updateInput() {
        activateSlot();
        handleClicks();
    }

    public void onCommand(int code, int variant) {
        // Code 0 restarts the session from the login screen and code 6 resumes it; other codes are
        // ignored here.
        if (code == 0) {
            Session.get().start();
        } else if (code == 6) {
            Session.get().resume();
        }
    }

    public void onDialogCommand(int code, int variant) {
        onCommand(code, variant);
    }
}

package app.game;

/** A full screen of the game; Game updates and draws the current one. Its soft keys are HudPanel's. */
public class Screen extends HudPanel {
    /** the scroll position of the screen's scrolled content */
    public static ScrollArea scroller = new ScrollArea();
    /** the screen shown again when this one closes */
    public Screen parentScreen;

    /** Makes this the current screen. */
    public void show() {
        Game.currentScreen = this;
    }

    public void enter() {
        show();
    }

    /** Called when the screen starts being shown. */
    public void onEnter() {
    }

    /** One frame of the screen's logic. */
    public void update() {
        tick();
    }

    /** One frame of the screen's input: its soft keys by key and by tap. */
    public void updateEffects() {
        activateSlot();
        handleClicks();
    }

    /** A button without a listener was activated while this screen is shown: 0 returns to the start screen, 6 resumes. */
    public void onCommand(int code, int variant) {
        if (code == 0) {
            Session.get().start();
        } else if (code == 6) {
            Session.get().resume();
        }
    }

    /** A button of the running dialog was activated. */
    public void onDialogCommand(int code, int variant) {
        onCommand(code, variant);
    }
}

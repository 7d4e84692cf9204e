/*
 * A screen that hands its update, input and drawing to the world screen while keeping a tutorial
 * stage counter, which starts at 1 on entry and is advanced by next.
 */
package app.game;

public final class Tutorial extends Screen {
    public static int stage;

    public final void onEnter() {
        stage = 1;
        Game.worldScreen.onEnter();
        // entered once: the next login goes to the world
        Effects.progress.advance();
    }

    public static void next() {
        stage++;
    }

    public final void update() {
        Game.worldScreen.update();
    }

    public final void updateInput() {
        Game.worldScreen.updateInput();
    }

    public final void render(Canvas g) {
        Game.worldScreen.render(g);
    }
}

package game.ui;

// game.ui's name for app.game.Game (HudPanel's and SpeechBubble's members; setupGraphics is prepareCanvas).
public final class GameCanvas extends app.game.Game {
    /**
     * Same as prepareCanvas; it resets the canvas to the screen size.
     */
    public static void setupGraphics(app.game.Canvas g) {
        prepareCanvas(g);
    }
}

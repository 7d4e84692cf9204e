/*
 * Static world values shared across screens, such as tile size in pixels and the shake countdown.
 */
package app.game;

public final class GameState {
    public static int tileSize = 24;
    public static int soundId;
    public static int shakeTimer;
    public static int mapMode;
}

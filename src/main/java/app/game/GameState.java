package app.game;

public final class GameState {
    public static int tileSize = 24;
    public static int soundId;
    public static int timer;
    public static int mapMode;
}

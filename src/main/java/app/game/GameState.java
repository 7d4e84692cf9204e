package app.game;

/** World-wide state: the tile size, the sound asked for, the screen-shake timer and the map mode. */
public final class GameState {
    /** pixels a map tile */
    public static int tileSize = 24;
    /** the sound to play next (0 none) */
    public static int soundId;
    /** frames the world screen still shakes */
    public static int timer;
    /** 2: the minimap shows team-1 creatures */
    public static int mapMode;
}

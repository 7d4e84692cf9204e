package app.game;

/** The navigation target the minimap points at: a map and a position on it, in minimap pixels at the default zoom (tiles). */
public final class NavMarker {
    /** its animated frames */
    public static AnimatedSprite sprite;

    public int mapId;
    public int x;
    public int y;

    public NavMarker(int mapId, int x, int y) {
        this.mapId = mapId;
        this.x = x;
        this.y = y;
    }
}

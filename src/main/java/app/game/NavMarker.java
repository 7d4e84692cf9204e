/*
 * A navigation point on a given map, with one static sprite shared by all markers.
 */
package app.game;

public final class NavMarker {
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

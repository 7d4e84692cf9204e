/*
 * A marker kind with its x and y position, all set at construction.
 */
package app.game;

public final class MapMarker {
    public int kind;
    public int x;
    public int y;

    public MapMarker(int kind, int x, int y) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }
}

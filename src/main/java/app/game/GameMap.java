/*
 * A grid of byte tile codes for one map; tileAt turns pixel coordinates into the tile code under
 * them.
 */
package app.game;

public final class GameMap {
    public int id;
    public int width;
    public int height;
    // tile codes row by row; 1 is a wall, 2 water
    public byte[] tiles;

    public GameMap(int id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.tiles = new byte[width * height];
    }

    public final int tileAt(int x, int y) {
        // Negatives are rejected first, because integer division would map x = -5 to tile 0. With
        // a tile size of 16, point 40,20 reads tile 2,1, and points past either far edge give -1.
        if (x < 0 || y < 0) {
            return -1;
        }
        int tx = x / GameState.tileSize;
        int ty = y / GameState.tileSize;
        if (tx >= width || ty >= height) {
            return -1;
        }
        return tiles[ty * width + tx];
    }
}

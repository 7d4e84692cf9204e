/*
 * An identified rectangle; x and y are narrowed to short, so 40000 is stored as -25536.
 */
package app.game;

public class Rect {
    public int id;
    public short x;
    public short y;
    public int width;
    public int height;

    public Rect(int id, int x, int y, int width, int height) {
        this.id = id;
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}

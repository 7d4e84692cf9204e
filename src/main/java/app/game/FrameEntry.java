/*
 * One placed part of an animation frame: an offset and a region index, with flip and layer left at
 * 0 by the constructor.
 */
package app.game;

public class FrameEntry {
    public short x;
    public short y;
    public byte regionIndex;
    public byte flip;
    public byte layer;

    public FrameEntry(short x, short y, byte regionIndex) {
        this.x = x;
        this.y = y;
        this.regionIndex = regionIndex;
    }
}

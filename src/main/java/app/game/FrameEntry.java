package app.game;

/** One region drawn in a sprite frame: its offset, the region, mirrored (flip 1), and its layer (0 under, else over). */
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

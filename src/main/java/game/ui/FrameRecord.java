package game.ui;

// game.ui's name for app.game.FrameEntry (cellIndex is regionIndex, set once by the constructor).
public final class FrameRecord extends app.game.FrameEntry {
    /**
     * A copy of regionIndex, fixed once built.
     */
    public final byte cellIndex;

    public FrameRecord(short x, short y, byte regionIndex) {
        super(x, y, regionIndex);
        this.cellIndex = regionIndex;
    }
}

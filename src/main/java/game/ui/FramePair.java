package game.ui;

// game.ui's name for app.game.FrameSet (primary and secondary: the same lists, as FrameTables).
public final class FramePair extends app.game.FrameSet {
    /**
     * The same objects passed to the base class, held with their FrameTable type.
     */
    public final FrameTable primary;
    public final FrameTable secondary;

    public FramePair(FrameTable primary, FrameTable secondary) {
        super(primary, secondary);
        this.primary = primary;
        this.secondary = secondary;
    }
}

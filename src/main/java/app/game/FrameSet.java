package app.game;

/** A sprite frame: its FrameEntries of layer 0 (primary) and of the other layers (secondary). */
public class FrameSet {
    public ObjectList primary;
    public ObjectList secondary;

    public FrameSet(ObjectList primary, ObjectList secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

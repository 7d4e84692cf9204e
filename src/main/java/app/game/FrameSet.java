/*
 * Pairs a primary and a secondary object list, both given at construction.
 */
package app.game;

public class FrameSet {
    public ObjectList primary;
    public ObjectList secondary;

    public FrameSet(ObjectList primary, ObjectList secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

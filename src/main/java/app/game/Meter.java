package app.game;

/** Frames since the world screen was entered; kind-0 effects wait for ten. */
public final class Meter {
    private int value;

    public int value() {
        return value;
    }

    public void reset() {
        value = 0;
    }

    public void tick() {
        value++;
    }
}

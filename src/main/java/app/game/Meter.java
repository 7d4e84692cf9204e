/*
 * A counter that starts at zero; tick adds one and reset clears it.
 */
package app.game;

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

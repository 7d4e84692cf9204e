/*
 * A running total shared through current. Both methods are synchronized so that threads see a
 * consistent value, and add accepts negatives but clamps the total at zero.
 */
package app.game;

public final class Power {
    public static Power current = new Power();
    private int pending;

    public final synchronized int getValue() {
        return pending;
    }

    public final synchronized void add(int n) {
        pending += n;
        if (pending < 0) {
            pending = 0;
        }
    }
}

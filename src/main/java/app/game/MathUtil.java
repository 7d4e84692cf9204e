package app.game;

import java.util.Random;

/** Random numbers and small integer helpers. */
public class MathUtil {
    private static Random random = new Random();

    /** 0 .. n-1 */
    public static int random(int n) {
        return n <= 0 ? 0 : (random.nextInt() >>> 1) % n;
    }

    /** min .. max, both included */
    public static int randomBetween(int min, int max) {
        return min + random(max - min + 1);
    }

    /** -spread .. spread */
    public static int randomSpread(int spread) {
        return randomBetween(-spread, spread);
    }

    public static int abs(int n) {
        return n < 0 ? -n : n;
    }
}

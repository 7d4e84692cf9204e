/*
 * Random integers in a range, and an absolute value.
 */
package app.game;

import java.util.Random;

public class MathUtil {
    private static Random random = new Random();

    public static int random(int n) {
        // The unsigned shift clears the sign bit so the modulo is never negative; n <= 0 yields 0.
        return n <= 0 ? 0 : (random.nextInt() >>> 1) % n;
    }

    public static int randomBetween(int min, int max) {
        // Both ends are included: 3 to 5 calls random(3) and gives 3, 4 or 5.
        return min + random(max - min + 1);
    }

    public static int randomSpread(int spread) {
        return randomBetween(-spread, spread);
    }

    public static int abs(int n) {
        return n < 0 ? -n : n;
    }
}

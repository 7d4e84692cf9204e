/*
 * Size triples for 128 sprite slots, each preset to 24, 24 and 6.
 */
package app.game;

public final class SpriteSizes {
    public static int[][] sizes = new int[128][];

    static {
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = new int[] { 24, 24, 6 };
        }
    }
}

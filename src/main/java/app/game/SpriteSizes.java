package app.game;

/** Frame sheets by id (effects and torch flames): { frame width, frame height, frame count }. */
public final class SpriteSizes {
    /** No art ships: every sheet is one column of six 24x24 frames until the real sizes are known. */
    public static int[][] sizes = new int[128][];

    static {
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = new int[] { 24, 24, 6 };
        }
    }
}

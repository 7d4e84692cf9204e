/*
 * Maps a score to a level band through a table of ascending thresholds, and runs as an Animation
 * that finishes after a fixed number of advance calls. The thresholds, weights and 25-entry
 * levelPattern are static tables filled by initStatics, and levelPattern's length is what caps the
 * per-instance counter.
 */
package app.game;

import game.ui.Static;

public final class LevelTable extends Animation {
    public static int[] levelThresholds;
    private int counter;
    public static int[] levelWeights;
    public static byte[] levelPattern;

    static {
        Static.regClass(59);
        initStatics();
    }

    public static void initStatics() {
        // Threshold 0 stays 0, so band i covers scores from thresholds[i] to thresholds[i+1],
        // giving 17 bands up to 370.
        int[] thresholds = new int[18];
        thresholds[1] = 15; thresholds[2] = 37; thresholds[3] = 52; thresholds[4] = 75; thresholds[5] = 105;
        thresholds[6] = 127; thresholds[7] = 142; thresholds[8] = 165; thresholds[9] = 195; thresholds[10] = 217;
        thresholds[11] = 232; thresholds[12] = 255; thresholds[13] = 285; thresholds[14] = 307;
        thresholds[15] = 322; thresholds[16] = 345; thresholds[17] = 370;
        levelThresholds = thresholds;
        int[] weights = new int[16];
        weights[3] = 7;
        weights[4] = 6; weights[5] = 6; weights[6] = 6;
        weights[7] = 2; weights[8] = 2;
        weights[9] = 3; weights[10] = 3;
        weights[11] = 4;
        weights[12] = 5; weights[13] = 5; weights[14] = 5;
        weights[15] = 1;
        levelWeights = weights;
        byte[] pattern = new byte[25];
        pattern[1] = 1; pattern[2] = 2; pattern[3] = 1;
        pattern[5] = 1; pattern[6] = 2; pattern[7] = 1;
        pattern[9] = 1; pattern[10] = 2; pattern[11] = 1;
        pattern[13] = 1; pattern[14] = 2; pattern[15] = 1;
        pattern[17] = 1; pattern[18] = 2; pattern[19] = 1;
        pattern[21] = 1; pattern[22] = 2; pattern[23] = 1;
        levelPattern = pattern;
    }

    public final void render(Canvas g) {}


    /**
     * Scans bands in order and returns the first that holds the score, so a boundary score such as
     * 37 goes to the lower band, 1. A score of 40 falls in band 2; scores in the last band, 345 to
     * 370, return 0, as do scores below 0 or above 370.
     */
    public static int levelFor(int score) {
        for (int i = 0; i < levelThresholds.length - 1; i++) {
            if (score >= levelThresholds[i] && score <= levelThresholds[i + 1]) {
                if (i >= 16) {
                    i = 0;
                }
                return i;
            }
        }
        return 0;
    }

    /**
     * The counter stops at levelPattern's length, 25, and the inherited finished flag is set on
     * the 25th call and on every call after it.
     */
    public final void advance() {
        this.counter++;
        if (this.counter >= levelPattern.length) {
            this.counter = levelPattern.length;
        }
        if (this.counter == levelPattern.length) {
            finished = true;
        }
    }
}

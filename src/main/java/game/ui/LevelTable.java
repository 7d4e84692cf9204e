/*
 * Holds fixed level tables and a step counter for an animation. levelForScore finds which band
 * between consecutive levelThresholds a score falls into. advance walks progress through the
 * length of levelFlags and sets the inherited finished flag once the end is reached. cinitclone
 * builds all three tables once, when the class loads.
 */
package game.ui;

import app.game.Animation;

public final class LevelTable extends Animation {

    public static int[] levelThresholds;

    public static int[] levelCosts;

    private int progress;

    public static byte[] levelFlags;

    public final void render(Graphics graphics) {
    }

    /**
     * Checks adjacent threshold pairs in order, so a score equal to a boundary matches the lower
     * band first: 37 returns 1 and 38 returns 2. Band 16 (345 to 370), any score above 370 and any
     * negative score all return 0.
     */
    public static int levelForScore(int score) {
        for (int i = 0; i < levelThresholds.length - 1; i++) {
            if (score >= levelThresholds[i] && score <= levelThresholds[i + 1]) {
                return i >= 16 ? 0 : i;
            }
        }
        return 0;
    }

    /**
     * progress is capped at levelFlags.length (25), so once finished is set, further calls leave
     * progress at 25.
     */
    public final void advance() {
        progress++;
        if (progress >= levelFlags.length) {
            progress = levelFlags.length;
        }
        if (progress == levelFlags.length) {
            finished = true;
        }
    }

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        // Index 0 of each table keeps the array default of zero.
        levelThresholds = new int[18];
        levelThresholds[1] = 15;
        levelThresholds[2] = 37;
        levelThresholds[3] = 52;
        levelThresholds[4] = 75;
        levelThresholds[5] = 105;
        levelThresholds[6] = 127;
        levelThresholds[7] = 142;
        levelThresholds[8] = 165;
        levelThresholds[9] = 195;
        levelThresholds[10] = 217;
        levelThresholds[11] = 232;
        levelThresholds[12] = 255;
        levelThresholds[13] = 285;
        levelThresholds[14] = 307;
        levelThresholds[15] = 322;
        levelThresholds[16] = 345;
        levelThresholds[17] = 370;
        levelCosts = new int[16];
        levelCosts[3] = 7;
        levelCosts[4] = 6;
        levelCosts[5] = 6;
        levelCosts[6] = 6;
        levelCosts[7] = 2;
        levelCosts[8] = 2;
        levelCosts[9] = 3;
        levelCosts[10] = 3;
        levelCosts[11] = 4;
        levelCosts[12] = 5;
        levelCosts[13] = 5;
        levelCosts[14] = 5;
        levelCosts[15] = 1;
        levelFlags = new byte[25];
        // The char literals are plain indexes. Indexes 0, 4, 8 and every fourth one after stay 0,
        // and the others repeat the pattern 1, 2, 1.
        levelFlags['\001'] = 1;
        levelFlags['\002'] = 2;
        levelFlags['\003'] = 1;
        levelFlags['\005'] = 1;
        levelFlags['\006'] = 2;
        levelFlags['\007'] = 1;
        levelFlags['\t'] = 1;
        levelFlags['\n'] = 2;
        levelFlags['\013'] = 1;
        levelFlags['\r'] = 1;
        levelFlags['\016'] = 2;
        levelFlags['\017'] = 1;
        levelFlags['\021'] = 1;
        levelFlags['\022'] = 2;
        levelFlags['\023'] = 1;
        levelFlags['\025'] = 1;
        levelFlags['\026'] = 2;
        levelFlags['\027'] = 1;
    }
}

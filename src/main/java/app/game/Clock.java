/*
 * Time helpers that return the current milliseconds, reset Game.time to now, and build zero-padded
 * date and time strings from the default calendar. The class also holds a static list of server
 * name and address pairs.
 */
package app.game;

import java.util.Calendar;

public class Clock {
    public static String[][] servers = new String[][] { { "Dragon", "127.0.0.1" } };

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void reset() {
        Game.time = now();
    }

    public static String getDate() {
        Calendar c = Calendar.getInstance();
        // Calendar months count from 0, so one is added: day 5 of month index 2 gives "05/03/"
        // followed by the year.
        return two(c.get(Calendar.DAY_OF_MONTH)) + "/" + two(c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    public static String getTime() {
        Calendar c = Calendar.getInstance();
        return two(c.get(Calendar.HOUR_OF_DAY)) + ":" + two(c.get(Calendar.MINUTE)) + ":" + two(c.get(Calendar.SECOND));
    }

    private static String two(int n) {
        // Pads single digits, so 7 becomes "07" and 12 stays "12"; negative values get no padding.
        return n < 10 ? "0" + n : "" + n;
    }
}

package app.game;

import java.util.Calendar;

/** Wall-clock time, the date and time strings a form carries, and the server list. */
public class Clock {
    /** { name, address } of each game server */
    public static String[][] servers = new String[][] { { "Dragon", "127.0.0.1" } };

    public static long now() {
        return System.currentTimeMillis();
    }

    /** Brings the game's frame clock up to the wall clock at once. */
    public static void reset() {
        Game.time = now();
    }

    /** dd/mm/yyyy */
    public static String getDate() {
        Calendar c = Calendar.getInstance();
        return two(c.get(Calendar.DAY_OF_MONTH)) + "/" + two(c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /** hh:mm:ss */
    public static String getTime() {
        Calendar c = Calendar.getInstance();
        return two(c.get(Calendar.HOUR_OF_DAY)) + ":" + two(c.get(Calendar.MINUTE)) + ":" + two(c.get(Calendar.SECOND));
    }

    private static String two(int n) {
        return n < 10 ? "0" + n : "" + n;
    }
}

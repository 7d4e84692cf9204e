/*
 * Static session, timer and refresh switches; returnAllowed starts true and the rest false.
 */
package app.game;

public final class Flags {
    public static boolean returnAllowed = true;
    public static boolean sessionStarted;
    public static boolean timerExpired;
    public static boolean refreshPending;
}

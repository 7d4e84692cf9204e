package app.game;

/** State flags that screens share. */
public final class Flags {
    /** the pause menu may offer to return to the start screen */
    public static boolean returnAllowed = true;
    /** the session has entered the world */
    public static boolean sessionStarted;
    /** the countdown of Game.deadline ran out */
    public static boolean timerExpired;
    /** what is shown must be fetched again */
    public static boolean refreshPending;
}

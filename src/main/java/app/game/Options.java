package app.game;

/** Options the player sets. */
public final class Options {
    /** skip the introduction steps of a new account */
    public static boolean skipEnabled;
}

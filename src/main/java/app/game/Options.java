/*
 * Holds one static switch, skipEnabled, which is false until set.
 */
package app.game;

public final class Options {
    public static boolean skipEnabled;
}

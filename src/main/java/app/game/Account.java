/*
 * Static login state, plus one pending notice message and the flag that marks it.
 */
package app.game;

public final class Account {
    public static boolean loggedIn;
    public static String notice = "";
    public static boolean hasNotice;
}

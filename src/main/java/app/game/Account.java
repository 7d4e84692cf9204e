package app.game;

/** The login state of the account and the notice the server sent with the login. */
public final class Account {
    public static boolean loggedIn;
    public static String notice = "";
    /** the notice is not shown yet */
    public static boolean hasNotice;
}

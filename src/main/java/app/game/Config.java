/*
 * Connection and login settings with built-in defaults. refresh overrides each one from the
 * MIDlet's application properties when midlet is set, and zeroes idleCounter.
 */
package app.game;

import javax.microedition.midlet.MIDlet;

public final class Config {
    public static MIDlet midlet;
    public static String server = "127.0.0.1:7777";
    public static String account = "player";
    public static String password = "";
    public static String region = "";
    public static int idleCounter;
    public static AnimatedSprite closeIcon;

    public static void refresh() {
        server = setting("Server", server);
        account = setting("Account", account);
        password = setting("Password", password);
        region = setting("Region", region);
        idleCounter = 0;
    }

    private static String setting(String name, String value) {
        // A property that is missing or only whitespace keeps the current value; any other value
        // is trimmed, so " x " becomes "x".
        String set = midlet == null ? null : midlet.getAppProperty(name);
        return set == null || set.trim().length() == 0 ? value : set.trim();
    }
}

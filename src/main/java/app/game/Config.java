package app.game;

import javax.microedition.midlet.MIDlet;

/**
 * The game's settings, read from the MIDlet's application properties (a JAD); a setting that
 * is not there keeps its default.
 */
public final class Config {
    public static MIDlet midlet;
    /** the game server as host:port */
    public static String server = "127.0.0.1:7777";
    public static String account = "player";
    public static String password = "";
    /** "us" for the US servers and English, else the default servers and Spanish */
    public static String region = "";
    /** frames without input */
    public static int idleCounter;
    public static AnimatedSprite closeIcon;

    /** Reads the settings again. */
    public static void refresh() {
        server = setting("Server", server);
        account = setting("Account", account);
        password = setting("Password", password);
        region = setting("Region", region);
        idleCounter = 0;
    }

    private static String setting(String name, String value) {
        String set = midlet == null ? null : midlet.getAppProperty(name);
        return set == null || set.trim().length() == 0 ? value : set.trim();
    }
}

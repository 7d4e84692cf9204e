package app.game;

import game.ui.Static;

public final class ServerConfig {
    public static boolean initialized;

    static {
        Static.regClass(63);
        ServerConfig.cinitclone();
    }

    public static void cinitclone() {
        initialized = false;
    }

    public static void initServers() {
        if (initialized) {
            new GameStrings();
            Game.serverUrl = "http://servers.example/srvip/us.php";
            Clock.servers = new String[][] { { "Fire Dragon", "203.0.113.10" }, { "Sky Dragon", "203.0.113.11" } };
        }
    }

}

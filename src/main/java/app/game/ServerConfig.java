/*
 * Holds a region flag, false from class load, that initServers checks. When it is true,
 * initServers creates a GameStrings object and replaces the game's server lookup URL and named
 * server list; otherwise nothing changes.
 */
package app.game;

import game.ui.Static;

public final class ServerConfig {
    public static boolean usRegion;

    static {
        Static.regClass(63);
        ServerConfig.cinitclone();
    }

    public static void cinitclone() {
        usRegion = false;
    }

    public static void initServers() {
        if (usRegion) {
            new GameStrings();
            Game.serverUrl = "http://servers.example/srvip/us.php";
            Clock.servers = new String[][] { { "Fire Dragon", "203.0.113.10" }, { "Sky Dragon", "203.0.113.11" } };
        }
    }

}

package game.ui;

public final class ServerConfig {
    public static boolean enabled;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public static void cinitclone() {
        enabled = false;
    }

    // switches to the alternate server list and English strings when enabled
    public static void apply() {
        // While enabled keeps its initial false, nothing changes.
        if (enabled) {
            // The new instance is not stored.
            new EnglishStrings();
            GameClock.serverUrl = "http://servers.example/srvip/us.php";
            TimeUtil.servers = new String[][]{{"Fire Dragon", "203.0.113.10"}, {"Sky Dragon", "203.0.113.11"}};
        }
    }
}

package game.ui;

// Statics that the class registry resets.
public final class dn {
    public static Object j;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

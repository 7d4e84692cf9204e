package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class dn {
    public static Object j;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

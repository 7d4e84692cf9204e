package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class ff {
    public static Object f;
    public static Object g;
    public static Object s;

    static {
        Static.regClass(23);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

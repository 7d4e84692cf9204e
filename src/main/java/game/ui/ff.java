package game.ui;

// Statics that the class registry resets.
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

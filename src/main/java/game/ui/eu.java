package game.ui;

// Statics that the class registry resets.
public final class eu {
    public static Object i;
    public static int f;
    public static int g;
    public static int h;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class ex {
    public static int c;
    public static Object e;
    public static Object f;
    public static Object g;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class co {
    public static boolean a;
    public static boolean b_3;
    public static Object c;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

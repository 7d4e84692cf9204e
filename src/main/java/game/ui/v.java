package game.ui;

// Statics that the class registry resets.
public final class v {
    public static boolean a;
    public static Object b_3;
    public static Object n;
    public static Object o;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

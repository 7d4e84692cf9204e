package game.ui;

// Statics that the class registry resets.
public final class ag {
    public static Object j;
    public static Object b_3;
    public static boolean f;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

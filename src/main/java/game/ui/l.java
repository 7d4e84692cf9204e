package game.ui;

// Statics that the class registry resets.
public final class l {
    public static Object l;
    public static boolean j;
    public static int k;

    static {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

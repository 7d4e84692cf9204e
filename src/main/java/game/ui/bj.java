package game.ui;

// Statics that the class registry resets.
public final class bj {
    public static Object a;
    public static boolean b_3;

    static {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

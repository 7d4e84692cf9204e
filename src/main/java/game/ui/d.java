package game.ui;

// Statics that the class registry resets.
public final class d {
    public static Object c;
    public static boolean b_3;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

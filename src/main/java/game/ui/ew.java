package game.ui;

// Statics that the class registry resets.
public final class ew {
    public static Object a;
    public static Object b_3;
    public static Object c;
    public static Object d;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

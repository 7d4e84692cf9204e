package game.ui;

// Statics that the class registry resets.
public final class bg {
    public static Object a;
    public static Object b_4;
    public static Object c;
    public static Object d;

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

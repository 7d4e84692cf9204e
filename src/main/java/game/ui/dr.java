package game.ui;

// Statics that the class registry resets.
public final class dr {
    public static Object a;
    public static Object b_4;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

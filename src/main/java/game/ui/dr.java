package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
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

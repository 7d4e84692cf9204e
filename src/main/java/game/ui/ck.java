package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class ck {
    public static Object a;
    public static Object b_3;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

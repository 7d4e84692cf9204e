package game.ui;

// Statics that the class registry resets.
public final class q {
    public static Object a;

    static {
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

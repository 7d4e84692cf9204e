package game.ui;

// Statics that the class registry resets.
public final class cr {
    public static Object a;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class bo {
    public static Object a;

    static {
        Static.regClass(75);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

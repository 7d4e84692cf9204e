package game.ui;

// Statics that the class registry resets.
public final class ev {
    public static Object a;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class fe {
    public static Object a;
    public static Object m;

    static {
        Static.regClass(24);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

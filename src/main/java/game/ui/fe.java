package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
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

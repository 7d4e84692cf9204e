package game.ui;

// Statics that the class registry resets.
public final class f {
    public static boolean a;

    static {
        Static.regClass(27);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

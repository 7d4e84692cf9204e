package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class n {
    public static Object f;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

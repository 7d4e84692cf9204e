package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class fb {
    public static Object k;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class fb {
    public static Object k;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

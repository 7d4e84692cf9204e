package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class by {
    public static boolean a;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class fa {
    public static Object g;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

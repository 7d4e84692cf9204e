package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class fs {
    public static Object d;

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

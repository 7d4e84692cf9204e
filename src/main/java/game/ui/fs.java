package game.ui;

// Statics that the class registry resets.
public final class fs {
    public static Object d;

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class by {
    public static boolean a;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

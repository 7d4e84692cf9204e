package game.ui;

// Statics that the class registry resets.
public final class fa {
    public static Object g;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class ep {
    public static Object g;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class n {
    public static Object f;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

package game.ui;

// Statics that the class registry resets.
public final class dt {
    public static Object a;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

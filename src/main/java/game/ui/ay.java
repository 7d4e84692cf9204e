package game.ui;

// Statics that the class registry resets.
public final class ay {
    public static Object a;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

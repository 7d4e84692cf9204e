package game.ui;

// Statics that the class registry resets.
public final class di {
    public static Object a;
    public static Object b_3;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

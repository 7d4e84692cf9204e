package game.ui;

// Statics that the class registry resets.
public final class u {
    public static Object a;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

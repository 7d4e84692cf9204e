package game.ui;

// Statics that the class registry resets.
public final class k {
    public static Object a;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

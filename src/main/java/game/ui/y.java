package game.ui;

// Statics that the class registry resets.
public final class y {
    public static Object b_4;
    public static Object a;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

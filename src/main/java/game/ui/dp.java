package game.ui;

// Statics that the class registry resets.
public final class dp {
    public static Object b_3;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

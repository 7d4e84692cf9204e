package game.ui;

// Statics that the class registry resets.
public final class be {
    public static int d;
    public static int e;
    public static int f;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

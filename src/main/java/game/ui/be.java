package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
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

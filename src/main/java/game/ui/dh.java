package game.ui;

// Statics that the class registry resets.
public final class dh {
    public static int p;
    public static long q_2;
    public static long r;
    public static int h;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

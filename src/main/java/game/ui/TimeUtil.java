package game.ui;

// game.ui's name for app.game.Clock; the class registry resets its other statics.
public final class TimeUtil extends app.game.Clock {
    public static Object a;
    public static Object b_3;
    public static int c;
    public static boolean d;
    public static boolean e;
    public static boolean f;
    public static boolean g;
    public static int h;
    public static boolean i;
    public static boolean j;

    static {
        Static.regClass(40);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

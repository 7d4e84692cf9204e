/*
 * Six public statics, three Object and three int, null or 0 until assigned; loading passes 14 to
 * Static.regClass.
 */
package game.ui;

// Statics that the class registry resets.
public final class fw {
    public static Object a;
    public static Object b_3;
    public static Object f;
    public static int g;
    public static int D;
    public static int h;

    static {
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

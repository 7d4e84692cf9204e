/*
 * Twelve public statics, four boolean, six Object and two int, begin at false, null and 0; first
 * use passes 80 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class bb {
    public static boolean m;
    public static boolean n;
    public static boolean a;
    public static Object u;
    public static Object v;
    public static Object w;
    public static Object x;
    public static Object y;
    public static Object z;
    public static int bv;
    public static int bw_2;
    public static boolean b_4;

    static {
        Static.regClass(80);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Twenty-six public statics, three int and twenty-three Object, all 0 or null at load; first use
 * passes 69 to Static.regClass, then the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class bw {
    public static int a;
    public static int b_3;
    public static int c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object r;
    public static Object w;
    public static Object U;
    public static Object V;
    public static Object W;
    public static Object X;
    public static Object Y;
    public static Object Z;
    public static Object aa;
    public static Object ab;
    public static Object ac;
    public static Object ad;
    public static Object ae;
    /**
     * Fields af, ag, ah and ai share names with classes in this package, so inside bw an
     * expression such as af.a names this Object field and fails; reach the classes as game.ui.af.
     */
    public static Object af;
    public static Object ag;
    public static Object ah;
    public static Object ai;
    public static Object aj;
    public static Object am;
    public static Object al;

    static {
        Static.regClass(69);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

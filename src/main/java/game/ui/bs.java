/*
 * Thirteen public statics, seven Object, four int and two boolean, all at their Java defaults
 * until assigned; first use passes 72 to Static.regClass, then runs the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class bs {
    public static boolean v;
    public static boolean b_3;
    public static Object f_2;
    public static Object g;
    public static Object h;
    public static Object i;
    public static int j;
    public static int k_2;
    public static Object l;
    public static Object m;
    public static Object n;
    public static int o_2;
    public static int p;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

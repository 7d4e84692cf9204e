/*
 * Twenty-four public statics, six int and eighteen Object, at 0 and null until assigned; first use
 * passes 28 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class ez {
    public static int g;
    public static int cg_2;
    public static int ch;
    public static int ci;
    public static Object cq;
    public static int cr;
    public static Object cZ;
    public static Object da;
    public static Object db;
    public static Object dc;
    public static Object dd;
    public static Object de;
    public static Object do__2;
    /**
     * dp, l and n share names with classes here, so inside ez an expression like dp.b_3 uses this
     * Object field; write game.ui.dp for the class.
     */
    public static Object dp;
    public static int dt;
    public static Object dG;
    public static Object l;
    public static Object n;
    public static Object u;
    public static Object B;
    public static Object dY;
    public static Object H;
    public static Object I;
    public static Object ei_2;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Eighteen public statics, nine Object and nine int, all null or 0 at load; first use passes 53 to
 * Static.regClass, then runs the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class cs {
    public static Object y;
    public static Object a;
    public static Object b_3;
    /**
     * Within cs, the simple name c in an expression means this field, not class c.
     */
    public static Object c;
    public static int i;
    public static int E;
    public static int j;
    public static int k;
    public static int l;
    public static Object o;
    public static Object q_2;
    public static Object r;
    public static Object s;
    public static int t;
    public static int u;
    public static int v;
    public static int w;
    public static Object x;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

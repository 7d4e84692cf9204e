/*
 * Twenty-two public statics, eleven Object and eleven int, null or 0 until assigned; first use
 * passes 13 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class gb {
    public static Object a;
    public static Object b_3;
    /**
     * Within gb, names like c, k and o in expressions mean these fields, not the same-named
     * classes.
     */
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object h;
    public static Object i;
    public static Object j;
    public static int k;
    public static int l;
    public static int m;
    public static int n;
    public static int o;
    public static int p;
    public static int q;
    public static int r;
    public static int s;
    public static int t;
    public static int u;
    public static Object v;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Forty-one public statics, eighteen int, nineteen Object and four boolean, start at 0, null and
 * false; first use passes 66 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class c {
    public static int a;
    public static int b_4;
    /**
     * This int shares the class's name, so inside c an expression like c.a is read as a member of
     * this int and does not compile; write a or game.ui.c.a. Fields d, f, i, k, l, n and by
     * likewise hide the same-named classes here.
     */
    public static int c;
    public static int d;
    public static int e;
    public static int f;
    public static int g;
    public static int bw_2;
    public static int bx;
    public static int by;
    public static Object h;
    public static Object i;
    public static Object j_3;
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object n;
    public static Object o_3;
    public static Object p;
    public static Object q_2;
    public static Object r;
    public static Object s;
    public static int t;
    public static int u;
    public static Object v;
    public static int w;
    public static int x;
    public static int y;
    public static Object z;
    public static Object A;
    public static int B;
    public static int C;
    public static boolean D;
    public static boolean bG;
    public static Object E;
    public static Object F;
    public static Object G;
    public static boolean H;
    public static boolean bN;
    public static Object I;
    public static int J;

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Forty-five public statics, twenty-five Object, ten int, seven boolean and three long, all at
 * Java defaults until assigned; first use passes 56 to Static.regClass, then calls the empty
 * cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class cn {
    public static int a;
    public static Object b_3;
    public static Object f_2;
    public static Object g;
    public static Object h;
    public static Object ba;
    public static Object i_2;
    public static Object j;
    public static Object k;
    /**
     * Fields bb, bs, k, l and n share names with classes in this package; within cn an expression
     * like bb.m means this Object field, so those classes need full names such as game.ui.bb.
     */
    public static Object bb;
    public static Object l;
    public static Object m;
    public static Object n;
    public static Object o_2;
    public static Object p_2;
    public static Object q_2;
    public static long bk_2;
    public static int K;
    public static boolean L;
    public static boolean M;
    public static int N;
    public static int O;
    public static int P;
    public static int Q;
    public static int R;
    public static int bl;
    public static Object S;
    public static long T;
    public static long U;
    public static Object V;
    public static boolean W;
    public static Object bm;
    public static Object X;
    public static boolean aM;
    public static boolean aN;
    public static boolean aO;
    public static boolean aP;
    public static Object aQ;
    public static Object aY;
    public static Object aZ;
    public static Object br_2;
    public static Object bs;
    public static int bt;
    public static int bu;
    public static Object bw_2;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

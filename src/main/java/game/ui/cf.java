/*
 * Seventy public statics: thirty-four int, thirty Object, five boolean and one long, none
 * initialized, so each starts at 0, null, false or 0L. The static block runs on the class's first
 * active use, passes 61 to Static.regClass while those defaults still hold, and then calls
 * cinitclone, whose body is empty.
 */
package game.ui;

// Statics that the class registry resets.
public final class cf {
    public static int e;
    public static int f;
    public static int g;
    public static int h;
    public static int i;
    /**
     * Fields ah and ai share names with classes ah and ai, so inside cf an expression such as ah.a
     * resolves to this int field and fails; qualify the class as game.ui.ah.
     */
    public static int ah;
    public static int ai;
    public static int j_2;
    public static Object aj;
    public static Object ak_2;
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object n_2;
    public static Object o_2;
    public static Object p_2;
    public static Object q;
    public static Object r;
    public static Object s;
    public static Object t;
    public static Object u;
    public static Object v;
    public static Object w;
    public static Object x;
    public static Object y;
    public static Object an;
    public static Object z;
    public static Object A;
    public static Object ao_2;
    public static Object ap;
    public static Object B;
    public static Object aq_2;
    public static int ar;
    public static int as;
    public static int C;
    public static int at;
    public static int au;
    public static int av;
    public static int aw;
    public static Object ax;
    public static int D;
    public static int E;
    public static int ay;
    public static int az_2;
    public static int aA;
    public static int aB;
    public static int aC;
    public static int aD;
    public static boolean I;
    public static boolean J;
    public static boolean K;
    public static int L;
    public static boolean M;
    public static int N;
    public static int aE;
    public static int aF;
    public static Object O;
    public static Object P;
    /**
     * Q is the only long among these fields.
     */
    public static long Q;
    public static int R;
    public static int S;
    public static int aI;
    public static Object aP;
    public static int aQ;
    public static int aR;
    public static boolean aS;
    public static Object T;
    public static int W;
    public static int X;
    public static Object Y;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Empty, so its call from the static block does nothing.
     */
    public static void cinitclone() {
    }
}

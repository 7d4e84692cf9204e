/*
 * Forty-eight public statics, none initialized: twenty-six int, fourteen Object, seven boolean and
 * one long, starting at 0, null, false and 0L. The class's first active use, such as reading or
 * writing any of these fields, runs the static block, which passes 74 to Static.regClass while
 * every field still holds its default, then calls cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class bq {
    public static Object a;
    public static Object b_4;
    public static Object c;
    public static int d_3;
    public static int e;
    public static int f;
    public static int g;
    public static int h;
    public static int i;
    /**
     * The only long among these fields; it starts at 0L.
     */
    public static long j;
    public static boolean k;
    public static boolean l;
    public static boolean m;
    public static boolean n;
    public static int o;
    public static int p_3;
    public static Object q_3;
    public static boolean ej;
    public static Object r;
    public static Object s;
    public static int t;
    public static int u;
    public static Object v;
    public static Object w;
    public static int x;
    public static int y;
    public static int z;
    public static int A;
    public static Object E;
    public static Object H;
    public static Object I;
    public static Object J;
    public static Object N;
    public static int O;
    public static int P;
    public static int Q;
    public static int R;
    public static int S;
    public static Object T;
    public static int eo;
    public static int eq;
    public static int er;
    public static int es;
    public static int et;
    public static int eu;
    public static boolean V;
    public static int W;
    public static boolean X;

    static {
        Static.regClass(74);
        cinitclone();
    }

    /**
     * Empty, so calling it again from elsewhere changes no field.
     */
    public static void cinitclone() {
    }
}

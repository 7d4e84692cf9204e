/*
 * Its static initializer calls Static.regClass with 15 and then cinitclone, whose body is empty.
 * Each of the four static methods passes its arguments unchanged to one Game method and returns
 * that method's result.
 */
package game.ui;

// game.ui's name for app.game.Game (Button's and GameLogic's members; isHovered, isClicked, clearPointer, clearKeys are isPointerOver, isTapped, resetPointer, resetKeys); the class registry resets its other statics.
public final class GameClock extends app.game.Game {
    public static Object a;
    public static Object am;
    public static Object b_3;
    public static Object c;
    public static Object d_2;
    public static Object e;
    public static Object f_2;
    public static Object g;
    public static Object h;
    public static Object i;
    public static Object j;
    public static Object k;
    public static Object l_2;
    public static Object m;
    public static Object n;
    public static Object o_2;
    public static Object p_2;
    public static Object q_2;
    public static Object r_2;
    public static Object s;
    public static Object t;
    public static Object u;
    public static Object v;
    public static Object w;
    public static Object ao;
    public static Object x;
    public static Object y;
    public static Object z;
    public static boolean A;
    public static boolean B;
    public static boolean C;
    public static boolean D;
    public static int E;
    public static Object F;
    public static int G;
    public static int H;
    public static int I;
    public static long J;
    public static int K;
    public static Object L;
    public static Object M;
    public static long N;
    public static Object O;
    public static boolean P;
    public static boolean Q;
    public static boolean R;
    public static boolean S;
    public static boolean T;
    public static boolean U;
    public static boolean V;
    public static int W;
    public static int X;
    public static int Y;
    public static int Z;
    public static int aa;
    public static int ab;
    public static int ac;
    public static int ad;
    public static int ae_2;
    public static int af;
    public static int ag_2;
    public static int ah_2;
    public static int ai;
    public static long aj;
    public static Object ak_2;
    public static Object ap;
    public static Object al;
    public static int aq;
    public static Object ar;
    public static boolean as;
    public static long at;
    public static int au;

    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static boolean isHovered(int x, int y, int w, int h) {
        // Returns isPointerOver's answer for the same rectangle, the check ScrollArea uses to
        // start a drag.
        return isPointerOver(x, y, w, h);
    }

    public static boolean isClicked(int x, int y, int w, int h) {
        // Returns isTapped's answer for the same rectangle, the check TextField uses to take
        // focus.
        return isTapped(x, y, w, h);
    }

    public static void clearPointer() {
        // Calls resetPointer and does nothing else.
        resetPointer();
    }

    public static void clearKeys() {
        // Calls resetKeys and does nothing else.
        resetKeys();
    }
}

/*
 * Twenty-four public statics, fourteen int, nine Object and one boolean, at Java defaults until
 * assigned; first use passes 21 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class fl {
    public static int a;
    public static int j_2;
    public static int k_2;
    public static int S;
    public static int T;
    public static int U;
    public static int aM;
    public static int aN;
    public static int aO;
    public static Object aP;
    public static Object aQ;
    public static Object aR;
    public static Object aS;
    public static Object l_2;
    public static int aU;
    public static int aV;
    public static int aW;
    public static int aX;
    public static boolean aZ;
    public static Object bf;
    public static Object m;
    /**
     * Within fl, n in an expression means this field, so class n needs the name game.ui.n.
     */
    public static Object n;
    public static int bi;
    public static Object o_2;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Thirteen public statics, five int, six Object and two boolean, at 0, null and false until
 * assigned; first use passes 22 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class fi {
    public static int n;
    public static Object o_2;
    public static Object p;
    public static Object q;
    public static Object r;
    public static int y;
    public static boolean h;
    public static int D;
    public static int E;
    public static int F;
    public static boolean k;
    public static Object N;
    public static Object P;

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Sixteen public statics (ten int, five Object, one boolean) start at 0, null or false; first use
 * of the class passes 87 to Static.regClass, then calls cinitclone, which is empty.
 */
package game.ui;

// Statics that the class registry resets.
public final class ah {
    public static int a;
    public static int b_3;
    public static Object c_2;
    public static int d;
    public static int N;
    public static int P;
    public static Object e;
    public static Object S;
    public static Object f;
    public static int g;
    public static int h;
    public static int aV;
    public static int aW;
    public static Object i;
    public static int j_2;
    public static boolean k_2;

    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

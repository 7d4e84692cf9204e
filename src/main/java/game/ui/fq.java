/*
 * Eleven public statics, six int, four boolean and one Object, at default values until assigned;
 * first use passes 17 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class fq {
    public static int p;
    public static int q_2;
    public static int r;
    public static int s;
    public static boolean c;
    public static boolean x;
    public static boolean y;
    public static boolean z;
    public static int d;
    public static Object e;
    public static int f;

    static {
        Static.regClass(17);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Ten public statics, one int and nine Object, at 0 and null until assigned; first use passes 33
 * to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class et {
    public static int k;
    public static Object a;
    public static Object s;
    public static Object b_3;
    public static Object c;
    public static Object t;
    public static Object u;
    public static Object v;
    public static Object w;
    public static Object x;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Ten public Object statics, each null until other code assigns it, so readers must cast what they
 * get; class loading passes 86 to Static.regClass before the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class ai {
    public static Object a;
    public static Object b_3;
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object h;
    public static Object i;
    public static Object j;

    static {
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

/*
 * Nineteen public Object statics, each null until assigned; first use passes 8 to Static.regClass,
 * then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class o {
    public static Object x;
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
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object n;
    /**
     * Field o shares the class's name, so inside o an expression like o.a targets this Object and
     * fails to compile; use a or game.ui.o.a.
     */
    public static Object o;
    public static Object p;
    public static Object q;
    public static Object r;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

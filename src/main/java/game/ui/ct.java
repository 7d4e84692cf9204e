/*
 * Six public Object statics, null until assigned; first use passes 52 to Static.regClass, then
 * calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class ct {
    public static Object a;
    public static Object b_3;
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

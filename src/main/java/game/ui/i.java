/*
 * Five Object statics and one int, null or 0 until assigned; first use passes 12 to
 * Static.regClass, then the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class i {
    public static Object a;
    public static int b_3;
    public static Object c;
    public static Object R;
    public static Object at;
    public static Object au;

    static {
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

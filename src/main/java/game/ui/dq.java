/*
 * Four long statics and one Object, at 0L and null until assigned; loading passes 44 to
 * Static.regClass.
 */
package game.ui;

// Statics that the class registry resets.
public final class dq {
    public static long x;
    public static long y;
    public static long z;
    public static long A;
    public static Object b_3;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

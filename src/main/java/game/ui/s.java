/*
 * Holds eight untyped statics. Loading the class registers id 4 with Static and then runs
 * cinitclone, which sets nothing.
 */
package game.ui;

// Statics that the class registry resets.
public final class s {
    public static Object b_5;
    public static Object c;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object x;
    public static Object y;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

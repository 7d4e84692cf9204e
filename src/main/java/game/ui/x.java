/*
 * Holds five statics of mixed type. Loading the class registers id 1 and then runs the empty
 * cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class x {
    public static Object a;
    public static int b_3;
    public static boolean f;
    public static boolean g;
    public static boolean h;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

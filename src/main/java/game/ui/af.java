/*
 * Five uninitialized public statics, starting at 0 or null; class loading passes 89 to
 * Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class af {
    public static int a;
    public static int b_4;
    public static Object c;
    public static Object d;
    public static Object e;

    static {
        Static.regClass(89);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

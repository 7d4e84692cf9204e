/*
 * Its static initializer calls Static.regClass with 93 and then cinitclone, whose body is empty.
 */
package b.com.silverknight;

import game.ui.Static;

// Statics that the class registry resets.
public final class MidletSupport {
    public static Object c;
    public static Object d;
    public static int a;
    public static int b_3;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

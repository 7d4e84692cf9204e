package game.ui;

// game.ui's name for app.game.MathUtil (nextInt is random); the class registry resets its other statics.
public final class RandomUtil extends app.game.MathUtil {
    public static Object c;
    public static Object a;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object h;
    public static Object b_3;

    static {
        // Registration comes first so the registry can reset these statics; cinitclone runs after
        // it.
        Static.regClass(85);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * The range for n is whatever MathUtil.random accepts, since no check is added here.
     */
    public static int nextInt(int n) {
        return random(n);
    }
}

package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class ec {
    public static Object q_2;
    public static Object r;

    static {
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

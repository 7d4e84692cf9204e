package game.ui;

// Statics that the class registry resets.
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

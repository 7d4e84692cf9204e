package game.ui;

// Statics that the class registry resets.
public final class ca {
    public static int C;
    public static int D;
    public static int E;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

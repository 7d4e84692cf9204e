package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class Graphics {
    public static int b_3;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

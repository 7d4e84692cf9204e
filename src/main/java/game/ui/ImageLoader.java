package game.ui;

// Statics that the class registry resets; the class itself is not part of this build.
public final class ImageLoader {
    public static int a;
    public static Object b_3;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

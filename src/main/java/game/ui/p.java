package game.ui;

// Statics that the class registry resets.
public final class p {
    public static Object d_2;
    public static Object e;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

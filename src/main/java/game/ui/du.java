package game.ui;

// Statics that the class registry resets.
public final class du {
    public static Object a;

    static {
        Static.regClass(41);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

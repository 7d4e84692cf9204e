package game.ui;

// Statics that the class registry resets.
public final class do_ {
    public static Object d;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

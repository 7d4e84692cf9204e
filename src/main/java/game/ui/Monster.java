package game.ui;

// Statics that the class registry resets.
public final class Monster {
    public static Object b_5;
    public static Object c;
    public static Object d;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

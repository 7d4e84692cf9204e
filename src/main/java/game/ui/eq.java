/*
 * Twenty-two public int statics, each 0 until assigned; first use passes 34 to Static.regClass,
 * then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class eq {
    public static int a;
    /**
     * Within eq, d and f in an expression name these int fields, not classes d and f; reach those
     * as game.ui.d and game.ui.f.
     */
    public static int d;
    public static int e;
    public static int f;
    public static int g;
    public static int h;
    public static int i_2;
    public static int j_2;
    public static int k_2;
    public static int l_2;
    public static int m;
    public static int n_2;
    public static int o_2;
    public static int p;
    public static int q_2;
    public static int r;
    public static int s_2;
    public static int t;
    public static int u;
    public static int v_2;
    public static int w;
    public static int x_2;

    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

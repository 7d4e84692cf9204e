/*
 * Thirty-five public statics, thirty-three int and two boolean, so every one starts at 0 or false;
 * first use passes 20 to Static.regClass, then calls the empty cinitclone.
 */
package game.ui;

// Statics that the class registry resets.
public final class fn {
    public static int a;
    public static int b_4;
    public static int c_3;
    /**
     * Fields d, f, i, k, l and n share names with classes here; inside fn an expression such as
     * k.a means this int and will not compile, so use game.ui.k.
     */
    public static int d;
    public static int e;
    public static int f;
    public static int g;
    public static int h;
    public static int i;
    public static int j_3;
    public static int k;
    public static int l;
    public static int m;
    public static int n;
    public static int o_3;
    public static int p_2;
    public static int q_2;
    public static int r;
    public static int H;
    public static int I;
    public static int s;
    public static int J;
    public static int bv;
    public static boolean t;
    public static int u;
    public static int v;
    public static int w;
    public static int x;
    public static int y_2;
    public static int z;
    public static int A;
    public static int B;
    public static boolean C;
    public static int E;
    public static int G;

    static {
        Static.regClass(20);
        cinitclone();
    }

    public static void cinitclone() {
    }
}

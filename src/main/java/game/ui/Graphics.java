package game.ui;

// game.ui's name for app.game.Canvas, through GameGraphics; the class registry resets its other statics.
public final class Graphics extends GameGraphics {
    public static int b_3;

    static {
        Static.regClass(68);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Graphics(javax.microedition.lcdui.Graphics graphics) {
        super(graphics);
    }
}

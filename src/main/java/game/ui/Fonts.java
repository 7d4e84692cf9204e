package game.ui;

// game.ui's name for app.game.Font.
public final class Fonts extends app.game.Font {
    public Fonts(javax.microedition.lcdui.Font font, int color) {
        super(font, color);
    }
}

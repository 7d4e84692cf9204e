package game.ui;

// game.ui's name for app.game.Theme (tileImages is tileSprites, getFont is fontFor).
public final class Painter extends app.game.Theme {
    public static app.game.FontMetrics[] tileImages = tileSprites;

    public static app.game.Font getFont(int style) {
        return fontFor(style);
    }
}

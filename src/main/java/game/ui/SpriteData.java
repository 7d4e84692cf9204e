package game.ui;

// game.ui's name for app.game.SpriteSizes: dimensions holds SpriteSizes.sizes (the same table).
public final class SpriteData {
    public static int[][] dimensions = app.game.SpriteSizes.sizes;
}

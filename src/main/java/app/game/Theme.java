package app.game;

/** The look of the game's boxes and texts: the box tiles of each style, their plain fill, box titles and the font of each text style. */
public class Theme {
    /** a 32x32 tile for each box style */
    public static FontMetrics[] tileSprites = new FontMetrics[13];

    /** The plain drawing of a box style (styles 0-4): a fill in the style's panel color. */
    public static void fillPattern(Canvas g, int x, int y, int width, int height, int style) {
        g.setColor(HudPanel.panelColors[style]);
        g.fillRect(x, y, width, height);
    }

    /** Draws a box's title centered at x, its top at y, with a shadow; width is the box's. */
    public static void drawTitle(Canvas g, int x, int y, int width, String title, int style) {
        if (title == null) {
            return;
        }
        Font.shadowFont.drawString(g, title, x + 1, y + 1, 2, false);
        fontFor(style).drawString(g, title, x, y, 2, false);
    }

    /** The font of a text style: 7 the highlight (titles, outlines), the others the label font. */
    public static Font fontFor(int style) {
        if (style == 7) {
            return Font.alternate;
        }
        return Font.labelFont;
    }
}

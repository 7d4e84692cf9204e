/*
 * Panel and title drawing helpers. fillPattern fills a rectangle with the panel color for a style.
 * drawTitle draws text centered on x over a black shadow one pixel down and right, using the
 * alternate font for style 7 and the bold label font otherwise.
 */
package app.game;

public class Theme {
    public static FontMetrics[] tileSprites = new FontMetrics[13];

    public static void fillPattern(Canvas g, int x, int y, int width, int height, int style) {
        g.setColor(HudPanel.panelColors[style]);
        g.fillRect(x, y, width, height);
    }

    public static void drawTitle(Canvas g, int x, int y, int width, String title, int style) {
        if (title == null) {
            return;
        }
        Font.shadowFont.drawString(g, title, x + 1, y + 1, 2, false);
        fontFor(style).drawString(g, title, x, y, 2, false);
    }

    public static Font fontFor(int style) {
        if (style == 7) {
            return Font.alternate;
        }
        return Font.labelFont;
    }
}

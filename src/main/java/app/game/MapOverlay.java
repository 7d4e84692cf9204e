/*
 * An overlay tied to one map id, -1 until set. It draws a panel through HudPanel and draws its
 * status text right-aligned so that it ends at the given x.
 */
package app.game;

public final class MapOverlay {
    public int mapId = -1;
    public String status = "";

    public boolean isActive(int mapId) {
        return this.mapId == mapId;
    }

    public void draw(Canvas canvas, int x, int y, int w, int h) {
        HudPanel.drawPanel(canvas, x, y, w, h, true);
    }

    public void drawStatus(Canvas canvas, int x, int y) {
        Font.defaultFont.drawString(canvas, status, x, y, 1, false);
    }
}

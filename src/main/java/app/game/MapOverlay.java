package app.game;

/** An event over one map (set by the server): the minimap dims the map and shows the event's box and status text. */
public final class MapOverlay {
    /** the map it is on; -1 none */
    public int mapId = -1;
    public String status = "";

    public boolean isActive(int mapId) {
        return this.mapId == mapId;
    }

    /** The event's box. */
    public void draw(Canvas canvas, int x, int y, int w, int h) {
        HudPanel.drawPanel(canvas, x, y, w, h, true);
    }

    /** The status text, its right edge at x. */
    public void drawStatus(Canvas canvas, int x, int y) {
        Font.defaultFont.drawString(canvas, status, x, y, 1, false);
    }
}

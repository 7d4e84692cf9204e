package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * What the minimap shows of the current map: its image (one zoom x zoom square a tile), the
 * markers on it (MapMarker) and the navigation target.
 */
public final class MinimapData {
    /** pixels a tile of the minimap drawn at its full size */
    public static int defaultZoom = 1;
    /** the map drawn at defaultZoom; set it when a map is loaded: image = renderImage(defaultZoom) */
    public static FontMetrics image;
    public static ObjectList markers = new ObjectList("minimap markers");
    public static NavMarker navTarget;

    /** Draws the tiles of Game.map, zoom pixels a tile: walls (code 1) dark, the rest as ground. */
    public static FontMetrics renderImage(int zoom) {
        GameMap map = Game.map;
        Image bitmap = Image.createImage(map.width * zoom, map.height * zoom);
        Graphics g = bitmap.getGraphics();
        for (int ty = 0; ty < map.height; ty++) {
            for (int tx = 0; tx < map.width; tx++) {
                g.setColor(map.tiles[ty * map.width + tx] == 1 ? 0x3A3020 : 0x8FA860);
                g.fillRect(tx * zoom, ty * zoom, zoom, zoom);
            }
        }
        return new FontMetrics(bitmap);
    }
}

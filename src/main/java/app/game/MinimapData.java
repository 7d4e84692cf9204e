/*
 * Shared minimap state: a default zoom, the rendered image, the markers and a navigation target.
 * renderImage paints Game.map into a new image at zoom pixels per tile, with wall tiles in one
 * color and every other tile code in another.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MinimapData {
    public static int defaultZoom = 1;
    public static FontMetrics image;
    public static ObjectList markers = new ObjectList("minimap markers");
    public static NavMarker navTarget;

    public static FontMetrics renderImage(int zoom) {
        GameMap map = Game.map;
        // Game.map must be set; a 40 by 30 map at zoom 2 gives an 80 by 60 image.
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

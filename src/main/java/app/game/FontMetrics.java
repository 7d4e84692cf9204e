/*
 * Wraps an MIDP Image as the bitmap type that Canvas draws. load reads a resource path and
 * fromBytes decodes an encoded image byte array; each returns null when creation fails. The width
 * and height helpers give 0 for a null image.
 */
package app.game;

import javax.microedition.lcdui.Image;

public class FontMetrics {
    public Image bitmap;

    public FontMetrics() {
    }

    public FontMetrics(Image bitmap) {
        this.bitmap = bitmap;
    }

    public static FontMetrics load(String path) {
        try {
            return new FontMetrics(Image.createImage(path));
        } catch (Exception e) {
            return null;
        }
    }

    public static FontMetrics fromBytes(byte[] data) {
        try {
            // A null data array also ends in the catch, because data.length throws.
            return new FontMetrics(Image.createImage(data, 0, data.length));
        } catch (Exception e) {
            return null;
        }
    }

    public static int width(Image image) {
        return image == null ? 0 : image.getWidth();
    }

    public static int height(Image image) {
        return image == null ? 0 : image.getHeight();
    }
}

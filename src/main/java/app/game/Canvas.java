/*
 * A thin layer over an MIDP Graphics object used by the game's drawing code. It strips the alpha
 * byte from colors, undoes translation and clip in one call, and dims areas with a
 * half-transparent image. It also draws FontMetrics bitmaps, skipping null images and clamping
 * source regions to the bitmap's bounds. The dimming image is static and grows on demand, so every
 * Canvas instance shares it.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Canvas {
    public Graphics graphics;
    /**
     * Shared dimming image for dimRect; it is rebuilt only when a request is wider or taller than
     * the current image.
     */
    private static Image dim;

    public Canvas(Graphics graphics) {
        this.graphics = graphics;
    }

    public final void setColor(int argb) {
        // Graphics.setColor takes 0xRRGGBB, so the alpha byte is masked off; 0xFF101010 becomes
        // 0x101010.
        graphics.setColor(argb & 0xFFFFFF);
    }

    public final void fillRect(int x, int y, int w, int h) {
        graphics.fillRect(x, y, w, h);
    }

    public final void drawRect(int x, int y, int w, int h) {
        graphics.drawRect(x, y, w, h);
    }

    public final void setClip(int x, int y, int w, int h) {
        graphics.setClip(x, y, w, h);
    }

    public final void clipRect(int x, int y, int w, int h) {
        graphics.clipRect(x, y, w, h);
    }

    public final void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public final void reset(int width, int height) {
        // Translating by the negated current offsets moves the origin back to 0,0 before the clip
        // is set, because setClip works in translated coordinates.
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(0, 0, width, height);
    }

    public final void dimRect(int x, int y, int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        // The cached image is reused when it is at least w by h; otherwise a new one of exactly w
        // by h replaces it, so a 100x10 request after a 10x100 one rebuilds it.
        if (dim == null || dim.getWidth() < w || dim.getHeight() < h) {
            int[] half = new int[w * h];
            for (int i = 0; i < half.length; i++) {
                // 0x80000000 is black at alpha 0x80, about half opacity, and it is kept because
                // createRGBImage is called with processAlpha true.
                half[i] = 0x80000000;
            }
            dim = Image.createRGBImage(half, w, h, true);
        }
        // Only the top-left w by h region is drawn, so a larger cached image still dims just the
        // requested area.
        graphics.drawRegion(dim, 0, 0, w, h, 0, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public final void drawImage(FontMetrics image, int x, int y, int anchor) {
        if (image == null || image.bitmap == null) {
            return;
        }
        // An anchor of 0 is replaced by TOP|LEFT.
        graphics.drawImage(image.bitmap, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }

    public final void drawRegion(FontMetrics image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        if (image == null || image.bitmap == null) {
            return;
        }
        int iw = image.bitmap.getWidth();
        int ih = image.bitmap.getHeight();
        // A negative source offset shrinks the region by the overhang: sx = -5 with w = 20 becomes
        // sx = 0, w = 15. The destination x,y is not shifted to match.
        if (sx < 0) {
            w += sx;
            sx = 0;
        }
        if (sy < 0) {
            h += sy;
            sy = 0;
        }
        // Regions running past the bitmap are trimmed: iw = 64, sx = 50, w = 20 gives w = 14.
        if (sx + w > iw) {
            w = iw - sx;
        }
        if (sy + h > ih) {
            h = ih - sy;
        }
        // A region with no pixels left after clamping is skipped rather than passed to drawRegion.
        if (w <= 0 || h <= 0) {
            return;
        }
        graphics.drawRegion(image.bitmap, sx, sy, w, h, transform, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }
}

/*
 * Mutable holder for one FontMetrics image, the form in which ImageCache stores a sheet per sprite
 * and variant.
 */
package app.game;

public final class ImageHolder {
    public FontMetrics image;

    public ImageHolder(FontMetrics image) {
        this.image = image;
    }
}

package app.game;

/** A sprite's sheet image, as ImageCache keeps it. */
public final class ImageHolder {
    public FontMetrics image;

    public ImageHolder(FontMetrics image) {
        this.image = image;
    }
}

/*
 * Loads startup graphics. The loading image and spinner come from resources and fall back to a
 * placeholder of the given size when loading returns null. Every other sprite slot gets a
 * generated placeholder sized to its frame layout, such as a 5-pixel icon sheet twelve frames
 * tall.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Assets {
    public static FontMetrics loadingImage;

    public static void load() {
        loadingImage = image("/loading.png", 120, 60);
        HudPanel.spinner = image("/spinner.png", 16, 16 * 12);
        for (int i = 0; i < Theme.tileSprites.length; i++) {
            Theme.tileSprites[i] = blank(32, 32);
        }
        Sprites.buttonFrame = new AnimatedSprite(blank(Button.defaultWidth, Button.defaultHeight * 2), Button.defaultWidth, Button.defaultHeight);
        HudPanel.minimapIcons = new AnimatedSprite(blank(5, 5 * 12), 5, 5);
        NavMarker.sprite = new AnimatedSprite(blank(7, 7 * 4), 7, 7);
        SpeechBubble.bubbleSprites[0] = blank(3, 12);
        SpeechBubble.bubbleSprites[1] = blank(7, 7);
        Config.closeIcon = new AnimatedSprite(blank(20, 40), 20, 20);
    }

    public static FontMetrics image(String path, int w, int h) {
        FontMetrics image = FontMetrics.load(path);
        return image != null ? image : blank(w, h);
    }

    /**
     * Placeholder: a dark filled rectangle with a lighter one-pixel border; drawRect spans w-1 by
     * h-1 so the border stays inside the image.
     */
    public static FontMetrics blank(int w, int h) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(0x404858);
        g.fillRect(0, 0, w, h);
        g.setColor(0x8890A0);
        g.drawRect(0, 0, w - 1, h - 1);
        return new FontMetrics(image);
    }
}

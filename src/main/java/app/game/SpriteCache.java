/*
 * Loads each sprite slot's image once and keeps it by slot number. It passes the first value of
 * the slot's SpriteSizes triple and the product of the other two to Assets.image, so the default
 * 24, 24, 6 asks for 24 by 144.
 */
package app.game;

import java.util.Hashtable;

public final class SpriteCache {
    private static Hashtable images = new Hashtable();

    public static FontMetrics load(int slot) {
        FontMetrics image = (FontMetrics) images.get(new Integer(slot));
        if (image == null) {
            int[] size = SpriteSizes.sizes[slot];
            image = Assets.image("/spr/" + slot + ".png", size[0], size[1] * size[2]);
            images.put(new Integer(slot), image);
        }
        return image;
    }
}

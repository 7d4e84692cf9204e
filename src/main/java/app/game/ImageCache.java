package app.game;

import java.util.Hashtable;

// Sprite data from the server (big-endian, as DataInputStream reads it):
//   byte n; n regions of 5 unsigned bytes: id, x, y, width, height (in the sheet);
//   short f; f frames, each: byte e; e entries of short dx, short dy, byte region index,
//     byte flip (1 mirrored), byte layer (0 drawn under, else over);
//   unsigned byte s; s shorts: the frame shown at each step of the animation;
//   byte (unused);
//   three tables, each a byte count and that many bytes (kept as tables 0, 1 and 3).
public class ImageCache {
    private static Hashtable sheets = new Hashtable();
    private static Hashtable pending = new Hashtable();

    private static String key(short spriteId, int variant) {
        return spriteId + "_" + variant;
    }

    public static void request(short spriteId, int variant) {
        String key = key(spriteId, variant);
        if (pending.get(key) == null) {
            pending.put(key, key);
            Connection.getInstance().requestSpriteData(spriteId, variant);
        }
    }

    public static ImageHolder get(short spriteId, int variant) {
        return (ImageHolder) sheets.get(key(spriteId, variant));
    }

    public static void storeData(short spriteId, int variant, byte[] data) {
        CacheEntry entry = (CacheEntry) Sprite.cache.get(spriteId + "");
        if (entry == null) {
            entry = new CacheEntry();
            entry.timestamp = (int) (Clock.now() / 1000L);
            Sprite.cache.put(spriteId + "", entry);
        }
        entry.data = data;
        pending.remove(key(spriteId, variant));
    }

    public static void storeImage(short spriteId, int variant, FontMetrics image) {
        sheets.put(key(spriteId, variant), new ImageHolder(image));
    }
}

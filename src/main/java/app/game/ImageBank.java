/*
 * Caches effect images by numeric id in a static Cache keyed by the id's decimal string. getImage
 * loads a bundled image on first use; if that fails, it asks the server and caches an empty
 * placeholder, which put later replaces. Each hit refreshes lastAccess. evictStale drops entries
 * unused for over 60 seconds, so the next getImage loads them again.
 */
package app.game;

import java.util.Enumeration;

import game.ui.Static;

public final class ImageBank {
    public static Cache imageCache;
    public long lastAccess;
    public FontMetrics image;

	static {
		Static.regClass(82);
		cinitclone();
	}

	public static void cinitclone() {
		imageCache = new Cache();
	}



    private ImageBank(int id) {
        
        image = FontMetrics.load((new StringBuffer("/eff/g")).append(id).append(".png").toString());
        if (image == null || image.bitmap == null) {
            // not bundled: request it and use an empty image meanwhile
            Connection.getInstance().requestResource((byte) 110, (short) id);
            image = new FontMetrics();
        }

        lastAccess = Game.time;
    }

    public ImageBank() {
    }

    public static FontMetrics getImage(int id) {
        ImageBank entry = (ImageBank) imageCache.get((new StringBuffer()).append(id).toString());
        if (entry == null) {
            entry = new ImageBank(id);
            imageCache.put((new StringBuffer()).append(id).toString(), entry);
        } else {
            entry.lastAccess = Game.time;
        }

        return entry.image;
    }

    public static void put(int id, FontMetrics image) {
        ImageBank entry = new ImageBank();
        entry.image = image;
        entry.lastAccess = Game.time;
        imageCache.put((new StringBuffer()).append(id).toString(), entry);
    }

    public static void evictStale() {
        Enumeration keys = imageCache.table.keys();
        String key;
        for (; keys.hasMoreElements(); ) {
            key = (String) keys.nextElement();
            ImageBank entry = (ImageBank) imageCache.get(key);
            // After integer division, more than 60 means at least 61000 ms since the last access.
            if ((Game.time - entry.lastAccess) / 1000L > 60L) {
                imageCache.remove(key);
            }
        }
    }
}

/*
 * Lazily builds and caches one ItemDef per id. get first tries a bundled PNG under /mon/. When
 * that fails, it uses a blank placeholder and asks the server for the resource. put later installs
 * the image and sets width to -1 on every creature in Effects.entities that carries that item id.
 */
package app.game;

import java.util.Hashtable;

public final class ItemTable {
    private static Hashtable defs = new Hashtable();

    public static ItemDef get(short id) {
        ItemDef def = (ItemDef) defs.get(new Integer(id));
        if (def == null) {
            def = new ItemDef();
            def.image = FontMetrics.load("/mon/" + id + ".png");
            if (def.image == null) {
                // Ids above 92 get a 64 by 96 blank; all others get a 32 by 192 blank.
                def.image = id > 92 ? Assets.blank(64, 96) : Assets.blank(32, 192);
                Connection.getInstance().requestResource((byte) 1, id);
            }
            // The def is cached even when it holds only a placeholder, so the resource is
            // requested at most once per id through get.
            defs.put(new Integer(id), def);
        }
        return def;
    }

    public static void put(short id, FontMetrics image) {
        ItemDef def = (ItemDef) defs.get(new Integer(id));
        if (def == null) {
            def = new ItemDef();
            defs.put(new Integer(id), def);
        }
        def.image = image;
        for (int i = 0; i < Effects.entities.size(); i++) {
            Creature c = (Creature) Effects.entities.get(i);
            if (c.itemId == id) {
                c.width = -1;
            }
        }
    }
}

/*
 * A string-keyed object store over a public Hashtable; get returns null for absent keys, and put
 * rejects null keys or values, as Hashtable does.
 */
package app.game;

import java.util.Hashtable;

public class Cache {
    public final Hashtable table = new Hashtable();

    public final Object get(String key) {
        return table.get(key);
    }

    public final void put(String key, Object value) {
        table.put(key, value);
    }

    public final void remove(Object key) {
        table.remove(key);
    }
}

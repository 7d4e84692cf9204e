/*
 * A named, ordered list backed by a Vector; the name is fixed at construction and plays no part in
 * the list operations. Indexed get and removeAt throw for indexes outside 0 to size - 1, as Vector
 * does. remove drops only the first equal element and reports whether one was found.
 */
package app.game;

import java.util.Vector;

public class ObjectList {
    public final String name;
    private final Vector items = new Vector();

    public ObjectList() {
        this("");
    }

    public ObjectList(String name) {
        this.name = name;
    }

    public final void add(Object item) {
        items.addElement(item);
    }

    public final Object get(int index) {
        return items.elementAt(index);
    }

    public final int size() {
        return items.size();
    }

    public final boolean remove(Object item) {
        return items.removeElement(item);
    }

    public final void removeAt(int index) {
        items.removeElementAt(index);
    }

    public final void clear() {
        items.removeAllElements();
    }
}

/*
 * Dialog state with its pages of text entries; close marks it inactive and drops the pages.
 */
package app.game;

public final class Dialog {
    public boolean active;
    public Pages pages;

    public final void close() {
        active = false;
        pages = null;
    }

    public static final class Pages {
        public int index;
        public String[] entries;
    }
}

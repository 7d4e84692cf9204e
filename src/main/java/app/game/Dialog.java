package app.game;

/** The running dialog of pages; a button closes it once its last page is shown. */
public final class Dialog {
    public boolean active;
    public Pages pages;

    public final void close() {
        active = false;
        pages = null;
    }

    /** The pages of a dialog and the one shown. */
    public static final class Pages {
        public int index;
        public String[] entries;
    }
}

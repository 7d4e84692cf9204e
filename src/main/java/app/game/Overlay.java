package app.game;

/** A full-screen layer over the world; while visible the soft keys are hidden. */
public final class Overlay {
    public boolean visible;
}

package app.game;

/** The shared sprites of the interface. */
public final class Sprites {
    /** a button's frames: 0 idle, 1 pressed */
    public static AnimatedSprite buttonFrame;
}

/*
 * Static holder for one shared AnimatedSprite, buttonFrame.
 */
package app.game;

public final class Sprites {
    public static AnimatedSprite buttonFrame;
}

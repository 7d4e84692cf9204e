/*
 * Holds the profile level; Game keeps one shared instance.
 */
package app.game;

public final class Profile {
    public int level;
}

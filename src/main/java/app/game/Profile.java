package app.game;

/** The logged-in player's account level. */
public final class Profile {
    public int level;
}

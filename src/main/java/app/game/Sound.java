package app.game;

/** The music player. No music ships with the game, so there is nothing for it to play or stop. */
public final class Sound {
    public static Sound player = new Sound();

    public final void stop() {
    }
}

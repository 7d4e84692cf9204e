package app.game;

// Stand-in for the phone's music player: no music ships with the game, so there is nothing to play or stop.
public final class Sound {
    public static Sound player = new Sound();

    public final void stop() {
    }
}

package app.game;

/** Something that runs for a while and then is finished (the base of LevelTable). */
public abstract class Animation {
    public boolean finished;
}

/*
 * Abstract base for animations that holds only a public finished flag.
 */
package app.game;

public abstract class Animation {
    public boolean finished;
}

/*
 * Wraps a numeric code in a new unlabeled Button and calls its activate.
 */
package app.game;

public class ButtonHandler {
    public void dispatch(int code) {
        new Button("", code).activate();
    }
}

package app.game;

/** Runs a command code as if a button with that code had been activated. */
public class ButtonHandler {
    public void dispatch(int code) {
        new Button("", code).activate();
    }
}

package game.ui;

// game.ui's name for app.game.ButtonHandler.
public class ActionTarget extends app.game.ButtonHandler {
}

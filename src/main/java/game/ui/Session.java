package game.ui;

// game.ui's name for app.game.Effects.
public final class Session extends app.game.Effects {
}

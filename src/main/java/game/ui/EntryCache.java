package game.ui;

// game.ui's name for app.game.Cache.
public class EntryCache extends app.game.Cache {
}

package game.ui;

// game.ui's name for app.game.Creature (find, distance, selectImage).
public class Entity extends app.game.Creature {
}

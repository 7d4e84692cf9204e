package app.game;

/** A monster that never moves (kind 14): it stands where it was put, turns to its target and makes its attacks from there. */
public class StaticMonster extends ActorMonster {

    public StaticMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
    }

    public void roam() {
    }

    /** It stays: it only turns to where it would go. */
    public void moveToTarget() {
        stepX = 0;
        stepY = 0;
        if (targetX != x) {
            direction = x > targetX ? 2 : 3;
        }
    }
}

/*
 * A monster that never roams; moveToTarget zeroes its step and only turns it toward the target's
 * x.
 */
package app.game;

public class StaticMonster extends ActorMonster {

    public StaticMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
    }

    public void roam() {
    }

    public void moveToTarget() {
        stepX = 0;
        stepY = 0;
        if (targetX != x) {
            // Direction 2 when the target is to the left, 3 when it is to the right; an equal x
            // keeps the current direction.
            direction = x > targetX ? 2 : 3;
        }
    }
}

/*
 * Base for monsters whose subclass supplies roam(). render skips dead monsters and layers the
 * body, status outline, name, health bar and status effects. updateMotion skips its decision while
 * attacking, hit or dead; otherwise it moves toward the target during cooldown, calls updatePath
 * once cooldown reaches zero, or roams. checkTile then applies or cancels the step.
 */
package app.game;

public abstract class ActorMonster extends Actor {

    public ActorMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
        this.homeRadius = 4 * GameState.tileSize;
        this.frames = Monster.idleFrames;
    }

    public void render(Canvas g) {
        if (dead) {
            return;
        }
        super.render(g);
        drawStatus(g);
        drawLabel(g, x - 1, y - bodyHeight - height - 20, 2);
        drawOverlay(g, x, y);
        drawStatusEffects(g);
    }

    public abstract void roam();

    public void updateMotion() {
        if (state != 4 && state != 3 && state != 2) {
            if (chasing && !locked) {
                if (cooldown > 0) {
                    moveToTarget();
                } else {
                    updatePath();
                }
            } else {
                roam();
            }
        }
        checkTile(moveMode, Game.map.tileAt(x + stepX, y + stepY));
    }
}

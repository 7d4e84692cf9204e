package app.game;

/**
 * A monster run by Actor's own AI (the base of RareMonster, SpecialMonster, StaticMonster): after
 * its target it walks to it and makes the attacks ordered in its path; without one it roams as
 * its kind does.
 */
public abstract class ActorMonster extends Actor {

    public ActorMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
        this.aggroRange = 4 * GameState.tileSize;
        this.frames = Monster.idleFrames;
    }

    /** Its body (Actor's drawing), status marks and effects, name and hit-point bar; nothing once the body is gone. */
    public void render(Canvas g) {
        if (dead) {
            return;
        }
        super.render(g);
        drawStatus(g);
        drawLabel(g, x - 1, y - bodyHeight - height - 20, 2);
        drawOverlay(g, x, y);
        drawName(g);
    }

    /** What it does without a target. */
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

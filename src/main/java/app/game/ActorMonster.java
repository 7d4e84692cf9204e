package app.game;

/**
 * A monster run by Actor's own AI (the base of RareMonster, SpecialMonster, StaticMonster): after
 * its target it walks to it and makes the attacks ordered in its path; without one it roams as
 * its kind does.
 */
public abstract class ActorMonster extends Actor {

    /** The slots of Actor.spawnMonster. */
    public ActorMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        this.phase = 1;
        this.actorId = actorId;
        this.itemId = itemId;
        this.type = type;
        this.name = name;
        this.homeX = this.x = x;
        this.homeY = this.y = y;
        this.hp = this.maxHp = hp;
        this.flags = (short) attack;
        this.moveMode = 1;
        this.frameRows = 5;
        this.width = this.height = -1;
        this.moveSpeed = 3;
        this.idleTime = MathUtil.randomBetween(50, 70);
        this.attackRange = 50;
        this.aggroRange = 4 * GameState.tileSize;
        this.frames = Monster.idleFrames;
    }

    /** Its body (Actor's drawing), name and hit-point bar; nothing once the body is gone. */
    public void render(Canvas g) {
        if (dead) {
            return;
        }
        super.render(g);
        drawLabel(g, x - 1, y - bodyHeight - height - 20, 2);
        drawOverlay(g, x, y);
    }

    /** What it does without a target. */
    public abstract void roam();

    public void update() {
        super.update();
        checkExpiry();
        if (!isActive()) {
            return;
        }
        tickAnimation();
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

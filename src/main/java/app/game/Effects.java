/*
 * Holds the world's shared state as statics: the creature and effect lists, the player, the meter,
 * the map overlay and progress. It also builds the animated effects that WorldScreen steps and
 * draws each tick. effect sizes an effect's lifetime from a per-kind sprite sheet that is loaded
 * once and cached, and spawnEffect adds the effect to the effects list. spawn and spawnTimed then
 * set motion, delay or a fixed lifetime on it. Basic attacks and skills both look up attacker and
 * target by id and end in hit.
 */
package app.game;

public class Effects {
    public static ObjectList entities = new ObjectList("entities");
    public static ObjectList effects = new ObjectList("effects");
    public static Player player;
    public static Player current;
    public static Meter meter = new Meter();
    public static MapOverlay mapOverlay = new MapOverlay();
    public static Progress progress = new Progress();
    public static boolean timerDisabled;
    public static int timestampMenuId = -1;

    static {
        // Loading this class also creates the world screen and stores it in Game.worldScreen, so
        // the first use of any Effects member sets it up.
        Game.worldScreen = new WorldScreen();
    }

    public static void addEntity(Creature c) {
        entities.add(c);
    }

    /**
     * Creates the frame cache, sized to SpriteSizes.sizes, on first use and loads each kind's
     * sheet only once; kind must be below that length or the array index throws.
     */
    private static AnimatedSprite sheet(int kind) {
        if (AnimatedSprite2.frames == null) {
            AnimatedSprite2.frames = new AnimatedSprite[SpriteSizes.sizes.length];
        }
        if (AnimatedSprite2.frames[kind] == null) {
            AnimatedSprite2.frames[kind] = new AnimatedSprite(kind);
        }
        return AnimatedSprite2.frames[kind];
    }

    public static AnimatedSprite2 spawnEffect(int kind, int x, int y) {
        AnimatedSprite2 e = effect(kind, x, y);
        effects.add(e);
        return e;
    }

    public static AnimatedSprite2 effect(int kind, int x, int y) {
        AnimatedSprite2 e = new AnimatedSprite2(x, y);
        e.kind = kind;
        e.frameCount = sheet(kind).frameCount;
        // its ticks count twice a frame (advance and updateFrame)
        e.lifetime = e.frameCount * 4;
        return e;
    }

    public static void spawn(int kind, int x1, int y1, int x2, int y2, int delay, int facing) {
        AnimatedSprite2 e = spawnEffect(kind, x1, y1);
        e.originX = x1;
        e.originY = y1;
        // The velocity covers the distance in half the lifetime, truncated by integer division: 60
        // px over a lifetime of 24 gives 60 * 2 / 24 = 5 per step, and short distances can round
        // down to 0.
        e.velocityX = (x2 - x1) * 2 / e.lifetime;
        e.velocityY = (y2 - y1) * 2 / e.lifetime;
        e.spawnDelay = delay;
        // Facings above 2 get transform 2; all others are drawn untransformed.
        e.transform = facing > 2 ? 2 : 0;
    }

    public static void spawnTimed(int kind, int x, int y, int duration, short delay, byte transform) {
        AnimatedSprite2 e = spawnEffect(kind, x, y);
        // The duration is cut into whole 50-unit steps and then doubled, so 1000 gives 40, 120
        // gives 4 and anything below 50 gives 0.
        e.lifetime = duration / 50 * 2;
        e.spawnDelay = delay;
        e.transform = transform;
    }

    public static void useBasicAttack(int actorId, byte kind) {
        Creature attacker = Creature.find(actorId, kind);
        if (attacker != null) {
            // The target is looked up by the attacker's targetId with type 0.
            hit(attacker, Creature.find(attacker.targetId, (byte) 0));
        }
    }

    public static void useSkill(int skillId, int actorId, byte kind, ObjectList path, int level) {
        Creature attacker = Creature.find(actorId, kind);
        // Only the first path node is used, and get(0) runs before the null check, so path must
        // hold a node even when the attacker is missing.
        PathNode node = (PathNode) path.get(0);
        if (attacker != null) {
            hit(attacker, Creature.find(node.targetId, node.targetType));
        }
    }

    private static void hit(Creature attacker, Creature target) {
        // Targets in state 4 (drawn grey by Player.render) take no damage.
        if (target == null || target.state == 4) {
            return;
        }
        // An attack of zero or less still deals 1, and hp is floored at 0: hp 3 hit by attack 5
        // ends at 0.
        target.hp -= attacker.attack > 0 ? attacker.attack : 1;
        if (target.hp < 0) {
            target.hp = 0;
        }
        // State 3 with the frame reset; Player.update turns state 3 back to 0 on its next active
        // update.
        target.state = 3;
        target.frame = 0;
    }
}

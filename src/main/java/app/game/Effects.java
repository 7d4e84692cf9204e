package app.game;

/**
 * The world in play: its creatures, the player, the running AnimatedSprite2 effects, and the
 * attacks creatures make; also the session state others read (tutorial progress, map event,
 * pause timer). Sets Game.worldScreen.
 */
public class Effects {
    /** the creatures of the map */
    public static ObjectList entities = new ObjectList("entities");
    /** the running AnimatedSprite2 effects */
    public static ObjectList effects = new ObjectList("effects");
    public static Player player;
    /** the player while the world screen runs it */
    public static Player current;
    public static Meter meter = new Meter();
    public static MapOverlay mapOverlay = new MapOverlay();
    public static Progress progress = new Progress();
    /** the pause menu runs no deadline */
    public static boolean timerDisabled;
    /** the server's menu id whose form carries the date and time */
    public static int timestampMenuId = -1;

    static {
        Game.worldScreen = new WorldScreen();
    }

    public static void addEntity(Creature c) {
        entities.add(c);
    }

    /** The sheet of effect kind, through ImageBank. */
    private static AnimatedSprite sheet(int kind) {
        if (AnimatedSprite2.frames == null) {
            AnimatedSprite2.frames = new AnimatedSprite[SpriteSizes.sizes.length];
        }
        if (AnimatedSprite2.frames[kind] == null) {
            AnimatedSprite2.frames[kind] = new AnimatedSprite(kind);
        }
        return AnimatedSprite2.frames[kind];
    }

    /** Effect kind at (x, y), played once. Its ticks count twice a frame (advance and updateFrame). */
    public static AnimatedSprite2 spawnEffect(int kind, int x, int y) {
        AnimatedSprite2 e = effect(kind, x, y);
        effects.add(e);
        return e;
    }

    /** Effect kind at (x, y), played once, not yet running. */
    public static AnimatedSprite2 effect(int kind, int x, int y) {
        AnimatedSprite2 e = new AnimatedSprite2(x, y);
        e.kind = kind;
        e.frameCount = sheet(kind).frameCount;
        e.lifetime = e.frameCount * 4;
        return e;
    }

    /** Effect kind moving from (x1, y1) to (x2, y2) over one play, after delay frames, mirrored when facing right. */
    public static void spawn(int kind, int x1, int y1, int x2, int y2, int delay, int facing) {
        AnimatedSprite2 e = spawnEffect(kind, x1, y1);
        e.originX = x1;
        e.originY = y1;
        e.velocityX = (x2 - x1) * 2 / e.lifetime;
        e.velocityY = (y2 - y1) * 2 / e.lifetime;
        e.spawnDelay = delay;
        e.alpha = facing > 2 ? 2 : 0;
    }

    /** Effect kind at (x, y) for duration ms, after delay frames, drawn with transform. */
    public static void spawnTimed(int kind, int x, int y, int duration, short delay, byte transform) {
        AnimatedSprite2 e = spawnEffect(kind, x, y);
        e.lifetime = duration / 50 * 2;
        e.spawnDelay = delay;
        e.alpha = transform;
    }

    /** A creature's basic attack on its target. */
    public static void useBasicAttack(int actorId, byte kind) {
        Creature attacker = Creature.find(actorId, kind);
        if (attacker != null) {
            hit(attacker, Creature.find(attacker.targetId, (byte) 0));
        }
    }

    /** A creature's skill on the target of its first attack order. */
    public static void useSkill(int skillId, int actorId, byte kind, ObjectList path, int level) {
        Creature attacker = Creature.find(actorId, kind);
        PathNode node = (PathNode) path.get(0);
        if (attacker != null) {
            hit(attacker, Creature.find(node.targetId, node.targetType));
        }
    }

    /** The target loses the attacker's attack in hit points and is hit (state 3). */
    private static void hit(Creature attacker, Creature target) {
        if (target == null || target.state == 4) {
            return;
        }
        target.hp -= attacker.flags > 0 ? attacker.flags : 1;
        if (target.hp < 0) {
            target.hp = 0;
        }
        target.state = 3;
        target.frame = 0;
    }
}

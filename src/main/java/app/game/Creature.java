package app.game;

/**
 * A creature of the world (the base of Actor, Beast, Sparkle and Player): its position and step,
 * its animation, its hit points, death and respawn, its statuses, and the drawing and moving
 * helpers its kinds share. States: 0 idle, 1 walking, 2 attacking, 3 hit, 4 dead. Directions:
 * 0 down, 1 up, 2 left, 3 right (frame tables have three columns: right uses left's, mirrored).
 */
public class Creature {
    /** the selection marker: frames of 28x17 */
    public static FontMetrics selectImage;
    /** the ground shadow */
    public static FontMetrics shadow;
    /** the HUD icon over a behavior-2 creature (resource 9999 from the server; null until it comes) */
    public static FontMetrics hudIcon;
    /** the plate behind the HUD icon */
    public static FontMetrics hudPlate;

    // identity
    /** own id (the server's) */
    public int actorId;
    /** monster template id (ItemTable, Actor.catalog) */
    public int itemId;
    /** kind: the template's category */
    public int type;
    public String name = "";
    public int phase;
    /** 1: shown on the minimap in map mode 2 */
    public int team;
    /** constructor slot 8: the template's attack */
    public short flags;
    /** 3 and 4: walks to the anchor and leaves the map; 5: does nothing */
    public int behavior;
    /** 7 respawns on its home spot; 15 swims; 16 sinks when it dies; 17, 18, 19 fly */
    public int moveType;

    // position and movement
    public int x;
    public int y;
    public int homeX;
    public int homeY;
    public int targetX;
    public int targetY;
    /** the step applied this frame */
    public int stepX;
    public int stepY;
    public int moveSpeed;
    /** 0 crosses walls, else walls stop it */
    public int moveMode;
    public int direction;
    public int prevDirection;
    /** the creature it fights (a player) */
    public int targetId;
    public boolean autoMove = true;
    /** walking to (targetX, targetY) on its own */
    public boolean moving;
    /** frames to stand still */
    public int holdCount;
    public boolean exitPending;

    // drawing
    /** frame size in pixels (-1 until measured on the sheet) */
    public int width;
    public int height;
    /** rows of the sheet */
    public int frameRows;
    /** sheet rows by state, direction (0..2) and frame */
    public byte[][][] frames;
    public int frame;
    /** a subclass drew its sprite this frame */
    public boolean visible;
    /** gone: not drawn */
    public boolean dead;
    /** to be taken off the map */
    public boolean removed;
    public int bodyHeight;
    public int bodyOffset;
    public int heightOffset;
    /** how far the name stands above the head */
    public int prevOffset;
    public int bounce;
    public boolean selected;

    // life
    public int state;
    public int stateTicks;
    /** when the current state (death) began */
    public long stateTime;
    public int hp;
    public int maxHp;
    /** seconds from death to respawn; below 0 never */
    public int respawnDelay;
    /** frames until the next attack */
    public int cooldown;
    /** frames between wander turns */
    public int idleTime;
    public int attackRange;
    public int viewRange;
    /** after its target */
    public boolean chasing;
    /** ignores its target */
    public boolean locked;
    public boolean paused;
    public int sinkTicks;
    public int splashCount;
    /** plays of the attack left */
    byte stunTicks;
    /** frames dead while leaving the map */
    int idleTicks;

    // statuses
    public boolean stunned;
    public boolean frozen;
    public boolean petrified;
    public boolean rooted;
    public boolean bound;
    public boolean disabled;
    public boolean blocked;
    public boolean blockedMove;
    /** stands in place and only turns to its target */
    public boolean hasTarget;
    /** AnimatedSprite2 effects shown on the creature */
    public ObjectList statusEffects = new ObjectList("status effects");

    // server sync
    /** asks the server for nothing */
    public boolean offline;
    public long lastPing;

    // tutorial
    public int tutorialStep;
    public boolean hintOnArrival;
    public boolean hintShown;
    public Skill defaultSkill;
    /** the chat line shown over it; null when none */
    public SpeechBubble bubble;

    /** The creature of the id: kind 0 the player, else a creature of the map. */
    public static Creature find(int id, byte kind) {
        if (kind == 0) {
            return Effects.player != null && Effects.player.actorId == id ? Effects.player : null;
        }
        for (int i = 0; i < Effects.entities.size(); i++) {
            Creature c = (Creature) Effects.entities.get(i);
            if (c.actorId == id) {
                return c;
            }
        }
        return null;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        return (int) Math.sqrt((double) (dx * dx + dy * dy));
    }

    public static boolean isOnScreen(Creature c) {
        return isAreaOnScreen(c.x, c.y, c.width, c.height);
    }

    /** The w x h area standing on (x, y) is in the world screen's view. */
    public static boolean isAreaOnScreen(int x, int y, int w, int h) {
        return x + w / 2 >= WorldScreen.viewX && x - w / 2 < WorldScreen.viewX + Game.screenWidth
                && y >= WorldScreen.viewY && y - h < WorldScreen.viewY + Game.screenHeight;
    }

    /** Shows a chat line over the creature until it expires. */
    public void say(String text) {
        bubble = new SpeechBubble();
        bubble.setText(text, true);
    }

    /** One frame: the state; each kind adds its own. */
    public void update() {
        updateState();
    }

    /** The state of this frame; a plain creature keeps its state. */
    public void updateState() {
    }

    /** What every creature draws last: nothing of its own. */
    public void render(Canvas g) {
    }

    /** Death when the hit points run out; respawn respawnDelay seconds later. */
    public void checkExpiry() {
        if (state == 4) {
            if (respawnDelay >= 0 && (Game.time - stateTime) / 1000L > respawnDelay) {
                respawn();
            }
        } else if (hp <= 0) {
            hp = 0;
            state = 4;
            stateTime = Game.time;
            clearStatus();
        }
    }

    /** Alive again where it stands, with full hit points. */
    public void respawn() {
        hp = maxHp;
        state = 0;
        frame = 0;
        stateTicks = 0;
        dead = false;
        stepX = 0;
        stepY = 0;
        clearStatus();
        statusEffects.clear();
    }

    /** Ends the statuses (at death and at respawn); a body dying in water sinks for 100 frames. */
    public void clearStatus() {
        stunned = false;
        frozen = false;
        petrified = false;
        rooted = false;
        bound = false;
        sinkTicks = 100;
        splashCount = 0;
    }

    /** Puts status on for ms, shown by effect kind (its ticks count once a frame), or ends it (0 ms). */
    public void setStatus(int status, int kind, int ms) {
        boolean on = ms > 0;
        switch (status) {
        case 0:
            stunned = on;
            break;
        case 1:
            frozen = on;
            break;
        case 2:
            petrified = on;
            break;
        case 3:
            rooted = on;
            break;
        default:
            bound = on;
        }
        if (on) {
            AnimatedSprite2 e = Effects.effect(kind, x, y);
            e.lifetime = ms / 50;
            statusEffects.add(e);
        }
    }

    /** Runs the status effects; finished ones go. */
    public void updateStatus() {
        for (int i = statusEffects.size() - 1; i >= 0; i--) {
            AnimatedSprite2 e = (AnimatedSprite2) statusEffects.get(i);
            e.posX = x;
            e.posY = y - height / 2;
            e.updateFrame();
            if (e.finished) {
                statusEffects.removeAt(i);
            }
        }
    }

    /** The next frame of the animation; an attack or a hit ends with its last frame. Counts the cooldown down. */
    public void tickAnimation() {
        if (paused) {
            return;
        }

        frame++;
        if (frame > frames[state][direction > 2 ? 2 : direction].length - 1) {
            frame = 0;
            if (state == 3) {
                state = 0;
                stepX = stepY = 0;
            }

            if (state == 2) {
                if (isSpecialType()) {
                    if (stunTicks >= 0) {
                        stunTicks--;
                    }

                    if (stunTicks <= 0) {
                        state = 0;
                        stepX = stepY = 0;
                    }
                } else {
                    state = 0;
                    stepX = stepY = 0;
                }
            }
        }

        if (state == 1 && stepX == 0 && stepY == 0) {
            state = 0;
            frame = 0;
        }

        if (cooldown > 0) {
            cooldown--;
        }

        if ((dead || state == 4) && (behavior == 3 || behavior == 4)) {
            idleTicks++;
            if (idleTicks > 600) {
                removed = true;
            }
        }
    }

    /** Its attack ends only after a few plays (Actor.monsterTypes). */
    public boolean isSpecialType() {
        return false;
    }

    /** Stands a while, walks a while in a random direction; stopping, it faces its target. */
    public void wander() {
        if (behavior == 5) {
            return;
        } else {
            stateTicks++;
            Creature u = null;
            if (state != 4) {
                if (state == 1) {
                    if (stateTicks > idleTime || MathUtil.random(16) == 0) {
                        stateTicks = 0;
                        state = 0;
                        stepX = 0;
                        stepY = 0;
                        u = Creature.find(targetId, (byte) 0);
                        if (u != null) {
                            if (x > u.x) {
                                direction = 2;
                            } else {
                                direction = 3;
                            }
                        }
                    }
                } else if (state == 0) {
                    stepX = 0;
                    stepY = 0;
                    if (stateTicks > idleTime / 2 || MathUtil.random(12) == 0) {
                        stateTicks = 0;
                        state = 1;
                        direction = MathUtil.random(4);
                        walk(moveSpeed);
                    }
                }

                return;
            }
        }
    }

    /** Steps speed pixels a frame the way it faces. */
    public void walk(int speed) {
        state = 1;
        stepX = direction == 2 ? -speed : direction == 3 ? speed : 0;
        stepY = direction == 1 ? -speed : direction == 0 ? speed : 0;
    }

    /** Steps toward (targetX, targetY), along x first; there, it stops. */
    public void moveToTarget() {
        if (!isActive() || rooted) {
            targetX = x;
            targetY = y;
            return;
        }
        int step = moveSpeed + getRange();
        if (MathUtil.abs(x - targetX) > step) {
            direction = x > targetX ? 2 : 3;
            walk(step);
        } else if (MathUtil.abs(y - targetY) > step) {
            direction = y > targetY ? 1 : 0;
            walk(step);
        } else {
            stepX = 0;
            stepY = 0;
            moving = false;
        }
    }

    /** Goes on walking to its target. */
    public void stepToward() {
        moving = true;
    }

    /** Takes the step unless it leads outside the map, or into a wall when walls stop it. */
    public void checkTile(int mode, int tile) {
        if (tile == -1 || tile == 1 && mode != 0) {
            stepX = 0;
            stepY = 0;
            return;
        }
        x += stepX;
        y += stepY;
    }

    /** Extra pixels a step: one while chasing. */
    public int getRange() {
        return chasing ? 1 : 0;
    }

    /** Faces the target and waits 20 frames for the next attack. */
    public void beginAttack() {
        stepX = 0;
        stepY = 0;
        Creature t = find(targetId, (byte) 0);
        if (t != null) {
            direction = x > t.x ? 2 : 3;
        }
        cooldown = 20;
    }

    /** Attacks the target when it is in reach. */
    public boolean tryAttack() {
        Creature t = find(targetId, (byte) 0);
        if (t == null || t.state == 4 || distance(x, y, t.x, t.y) > attackRange) {
            return false;
        }
        state = 2;
        frame = 0;
        beginAttack();
        Effects.useBasicAttack(actorId, (byte) 1);
        return true;
    }

    /** Walks to the target; without one it stops chasing. */
    public void findTarget() {
        Creature t = find(targetId, (byte) 0);
        if (t == null) {
            chasing = false;
            return;
        }
        targetX = t.x;
        targetY = t.y;
        moveToTarget();
    }

    public boolean isActive() {
        return state != 4;
    }

    public boolean isStunned() {
        return stunned || frozen || petrified || bound;
    }

    public boolean isSwimming() {
        return moveType == 15;
    }

    /** On a water tile (code 2). */
    public boolean isSinking() {
        return Game.map.tileAt(x, y) == 2;
    }

    public void drawShadow(Canvas g, int x, int y) {
        g.drawImage(shadow, x, y, 3);
    }

    /** The shadow of a creature whose kind drew no sprite. */
    public void drawShadow(Canvas g) {
        if (!visible) {
            drawShadow(g, x, y);
        }
    }

    /** The body from the template's sheet, unless the kind drew its sprite. */
    public void drawBody(Canvas g, int x, int y) {
        ItemDef def = ItemTable.get((short) itemId);
        if (!visible && def.image != null) {
            drawFrame(g, def, state, x, y - bodyHeight);
        }
    }

    /**
     * Frame of state n from the template's sheet, its bottom middle at (x, y): one column of
     * frameRows rows, or above template 92 (but for kind 16) two columns of three rows.
     */
    public void drawFrame(Canvas g, ItemDef itemDef, int n, int x, int y) {
        if (this.width < 0) {
            if (this.itemId > 92 && this.type != 16) {
                this.height = FontMetrics.height(itemDef.image.bitmap) / 3;
                this.width = FontMetrics.width(itemDef.image.bitmap) / 2;
            } else {
                this.height = FontMetrics.height(itemDef.image.bitmap) / this.frameRows;
                this.width = FontMetrics.width(itemDef.image.bitmap);
            }
        }
        int n4 = 0;
        int n3 = this.frames[n][this.direction > 2 ? 2 : this.direction][this.frame] * this.height;
        if (this.itemId > 92) {
            n4 = this.frames[n][this.direction > 2 ? 2 : this.direction][this.frame] / 3 * this.width;
            n3 = this.frames[n][this.direction > 2 ? 2 : this.direction][this.frame] % 3 * this.height;
        }
        g.drawRegion(itemDef.image, n4, n3, this.width, this.height, this.direction > 2 ? 2 : 0, x, y, 33);
    }

    /** Marks of the statuses under the feet: stunned yellow, frozen blue, petrified grey, rooted or bound green. */
    public void drawStatus(Canvas g) {
        int color = stunned ? 0xFFE040 : frozen ? 0x60C0FF : petrified ? 0x909090 : rooted || bound ? 0x40C040 : -1;
        if (color != -1) {
            g.setColor(color);
            g.drawRect(x - 10, y - 3, 20, 6);
        }
    }

    /** The red ring of a creature after its target. */
    public void drawEffects(Canvas g, int x, int y) {
        if (chasing) {
            g.setColor(0xE02020);
            g.drawRect(x - 12, y - 4, 24, 8);
        }
    }

    /** The name at (x, y); align as Font.drawString. */
    public void drawLabel(Canvas g, int x, int y, int align) {
        Font.labelFont.drawString(g, name, x, y, align, false);
    }

    /** The hit-point bar over the head while hurt. */
    public void drawOverlay(Canvas g, int x, int y) {
        if (hp < maxHp && state != 4) {
            int top = y - bodyHeight - (height > 0 ? height : 0) - 6;
            g.setColor(0x400000);
            g.fillRect(x - 12, top, 24, 3);
            g.setColor(0xE02020);
            g.fillRect(x - 12, top, 24 * hp / maxHp, 3);
        }
    }

    /** The status effects, over the body. */
    public void drawName(Canvas g) {
        for (int i = 0; i < statusEffects.size(); i++) {
            ((AnimatedSprite2) statusEffects.get(i)).draw(g);
        }
    }
}

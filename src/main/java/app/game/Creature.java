/*
 * Holds the position, motion, animation, combat and status fields shared by the player and
 * monsters, with static lookups by id. Per-tick work is split across methods. wander and
 * moveToTarget set a direction and a per-tick step, and checkTile applies or cancels that step
 * against a tile. tickAnimation advances frames and ends one-shot states, while checkExpiry moves
 * a creature with no hp into the dead state and respawns it later. Rendering takes a cell number
 * from the frames table and crops that cell from the item's image; update, updateState and render
 * do little here.
 */
package app.game;

// States: 0 idle, 1 walking, 2 attacking, 3 hit, 4 dead. Directions: 0 down, 1 up, 2 left, 3 right
// (frame tables have three columns: right uses left's, mirrored).
public class Creature {
    public static FontMetrics selectImage;
    public static FontMetrics shadow;
    public static FontMetrics hudIcon;
    public static FontMetrics hudPlate;

    public int actorId;
    public int itemId;
    public int type;
    public String name = "";
    public int phase;
    public int team;
    public short attack;
    // 3 and 4: walks to the anchor and leaves the map; 5: does nothing
    public int behavior;
    // 7 respawns on its home spot; 15 swims; 16 sinks when it dies; 17, 18, 19 fly
    public int moveType;

    public int x;
    public int y;
    public int homeX;
    public int homeY;
    public int targetX;
    public int targetY;
    /**
     * Per-tick displacement, added to the position by checkTile.
     */
    public int stepX;
    public int stepY;
    /**
     * Pixels per tick when walking; chasing adds one.
     */
    public int moveSpeed;
    public int moveMode;
    public int direction;
    public int prevDirection;
    public int targetId;
    public boolean autoMove = true;
    public boolean moving;
    public int holdCount;
    public boolean exitPending;

    /**
     * Frame size in pixels; a negative width means not yet measured, and drawFrame then measures
     * it from the image.
     */
    public int width;
    public int height;
    /**
     * Number of frames stacked down the image, used to divide its height when frames form one
     * column.
     */
    public int frameRows;
    /**
     * Indexed by state, column and frame; each entry is the frame's cell number in the image.
     */
    public byte[][][] frames;
    public int frame;
    public boolean visible;
    public boolean dead;
    public boolean removed;
    public int bodyHeight;
    public int bodyOffset;
    public int heightOffset;
    public int prevOffset;
    public int bounce;
    public boolean selected;

    public int state;
    public int stateTicks;
    /**
     * Game time of death, used for respawn timing.
     */
    public long stateTime;
    public int hp;
    public int maxHp;
    /**
     * Seconds to wait after death before respawning; a negative value never respawns.
     */
    public int respawnDelay;
    /**
     * Ticks until the next path update; beginAttack sets it to 20 and tickAnimation counts it
     * down.
     */
    public int cooldown;
    public int idleTime;
    public int attackRange;
    public int viewRange;
    public boolean chasing;
    public boolean locked;
    public boolean paused;
    public int sinkTicks;
    public int splashCount;
    /**
     * Attack animation repetitions left for special types.
     */
    byte attackLoops;
    /**
     * Ticks spent dead while leaving; past 600 the creature is marked removed.
     */
    int idleTicks;

    public boolean stunned;
    public boolean frozen;
    public boolean petrified;
    public boolean rooted;
    public boolean bound;
    public boolean disabled;
    public boolean blocked;
    public boolean blockedMove;
    public boolean standing;
    public ObjectList statusEffects = new ObjectList("status effects");

    public boolean offline;
    public long lastPing;

    public int tutorialStep;
    public boolean hintOnArrival;
    public boolean hintShown;
    public Skill defaultSkill;
    public SpeechBubble bubble;

    /**
     * Kind 0 matches only the player; any other kind scans the entities and returns the first with
     * that id, or null.
     */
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

    /**
     * Straight-line distance, truncated: (0,0) to (3,4) gives 5. The squares use int arithmetic.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        return (int) Math.sqrt(dx * dx + dy * dy);
    }

    public static boolean isOnScreen(Creature c) {
        return isAreaOnScreen(c.x, c.y, c.width, c.height);
    }

    /**
     * The x test is centred on x, while the y test treats y as the bottom edge. An area counts if
     * any part overlaps the view: width 20 at x = viewX - 9 still counts.
     */
    public static boolean isAreaOnScreen(int x, int y, int w, int h) {
        return x + w / 2 >= WorldScreen.viewX && x - w / 2 < WorldScreen.viewX + Game.screenWidth
                && y >= WorldScreen.viewY && y - h < WorldScreen.viewY + Game.screenHeight;
    }

    /**
     * Replaces any current bubble.
     */
    public void say(String text) {
        bubble = new SpeechBubble();
        bubble.setText(text, true);
    }

    public void update() {
        updateState();
    }

    public void updateState() {
    }

    public void render(Canvas g) {
    }

    /**
     * A dead creature respawns once the whole elapsed seconds exceed respawnDelay; with delay 5,
     * 5999 ms still counts as 5 s, so it waits for 6000 ms. A living creature with hp 0 or less
     * has hp clamped to 0 and its death time recorded.
     */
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

    /**
     * Restores full hp and the idle state without moving the creature, and clears status flags and
     * effects.
     */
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

    /**
     * sinkTicks goes back to 100 and the splash count to 0 along with the flags, so a later sink
     * starts fresh.
     */
    public void clearStatus() {
        stunned = false;
        frozen = false;
        petrified = false;
        rooted = false;
        bound = false;
        sinkTicks = 100;
        splashCount = 0;
    }

    /**
     * Status 4 and any unlisted value set bound. A time of 0 ms or less clears the flag but leaves
     * any effect already shown, which runs out on its own lifetime.
     */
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
            // For example, 3000 ms becomes a lifetime of 60 ticks.
            AnimatedSprite2 e = Effects.effect(kind, x, y);
            // its ticks count once a frame here
            e.lifetime = ms / 50;
            statusEffects.add(e);
        }
    }

    public void updateStatus() {
        // Walks backwards so that removing an entry does not skip the next one; each effect
        // follows the creature, placed half its height up.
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

    /**
     * Directions above 2 read column 2. When the frame index passes the last frame it wraps to 0
     * and ends one-shot states: hit returns to idle, and attack returns to idle at once or, for
     * special types, once attackLoops is 0 or below.
     */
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
                    // A negative count is not decremented and ends the attack at once.
                    if (attackLoops >= 0) {
                        attackLoops--;
                    }

                    if (attackLoops <= 0) {
                        state = 0;
                        stepX = stepY = 0;
                    }
                } else {
                    state = 0;
                    stepX = stepY = 0;
                }
            }
        }

        // Walking with no step falls back to idle, from frame 0.
        if (state == 1 && stepX == 0 && stepY == 0) {
            state = 0;
            frame = 0;
        }

        if (cooldown > 0) {
            cooldown--;
        }

        // A dead creature that is leaving (behavior 3 or 4) is marked removed after 600 ticks.
        if ((dead || state == 4) && (behavior == 3 || behavior == 4)) {
            idleTicks++;
            if (idleTicks > 600) {
                removed = true;
            }
        }
    }

    public boolean isSpecialType() {
        return false;
    }

    /**
     * Behavior 5 does nothing. A walk ends after idleTime ticks or when MathUtil.random(16)
     * returns 0, and the creature then faces the player if the player is its target. Idling starts
     * a walk in a random direction after half of idleTime, or when MathUtil.random(12) returns 0.
     */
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

    /**
     * Sets a step of the given speed along the facing; direction 2 with speed 3 gives stepX -3 and
     * stepY 0.
     */
    public void walk(int speed) {
        state = 1;
        stepX = direction == 2 ? -speed : direction == 3 ? speed : 0;
        stepY = direction == 1 ? -speed : direction == 0 ? speed : 0;
    }

    /**
     * Closes the horizontal gap first, then the vertical, and stops once within one step on both
     * axes. For example, x 100, targetX 90 and step 3 face left and step -3. A dead or rooted
     * creature resets its target to where it stands.
     */
    public void moveToTarget() {
        if (!isActive() || rooted) {
            targetX = x;
            targetY = y;
            return;
        }
        int step = moveSpeed + chaseBonus();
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

    public void stepToward() {
        moving = true;
    }

    /**
     * Tile -1 always blocks; tile 1 blocks unless mode is 0. A blocked step is cleared instead of
     * applied.
     */
    public void checkTile(int mode, int tile) {
        if (tile == -1 || tile == 1 && mode != 0) {
            stepX = 0;
            stepY = 0;
            return;
        }
        x += stepX;
        y += stepY;
    }

    public int chaseBonus() {
        return chasing ? 1 : 0;
    }

    /**
     * Stops, turns left or right toward the player if the player is the target, and sets a 20-tick
     * cooldown.
     */
    public void beginAttack() {
        stepX = 0;
        stepY = 0;
        Creature t = find(targetId, (byte) 0);
        if (t != null) {
            direction = x > t.x ? 2 : 3;
        }
        cooldown = 20;
    }

    /**
     * Only the player can be attacked here, since find uses kind 0. It fails if the player is
     * absent, dead or farther than attackRange.
     */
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

    /**
     * Losing the target ends the chase; otherwise the creature aims at the target's current spot
     * and moves.
     */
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

    /**
     * Tile 2 counts as sinking.
     */
    public boolean isSinking() {
        return Game.map.tileAt(x, y) == 2;
    }

    public void drawShadow(Canvas g, int x, int y) {
        g.drawImage(shadow, x, y, 3);
    }

    /**
     * The shadow is drawn only while visible is false; drawBody follows the same test.
     */
    public void drawShadow(Canvas g) {
        if (!visible) {
            drawShadow(g, x, y);
        }
    }

    public void drawBody(Canvas g, int x, int y) {
        ItemDef def = ItemTable.get((short) itemId);
        if (!visible && def.image != null) {
            drawFrame(g, def, state, x, y - bodyHeight);
        }
    }

    /**
     * The first call measures the frame size. For itemId above 92, unless type is 16, the image is
     * a grid two frames wide and three high, and cell n sits at column n/3, row n%3, so cell 4 is
     * column 1, row 1. Otherwise frames stack in one column and n is the row.
     */
    public void drawFrame(Canvas g, ItemDef itemDef, int animState, int x, int y) {
        if (this.width < 0) {
            if (this.itemId > 92 && this.type != 16) {
                this.height = FontMetrics.height(itemDef.image.bitmap) / 3;
                this.width = FontMetrics.width(itemDef.image.bitmap) / 2;
            } else {
                this.height = FontMetrics.height(itemDef.image.bitmap) / this.frameRows;
                this.width = FontMetrics.width(itemDef.image.bitmap);
            }
        }
        int srcX = 0;
        int srcY = this.frames[animState][this.direction > 2 ? 2 : this.direction][this.frame] * this.height;
        if (this.itemId > 92 && this.type != 16) {
            srcX = this.frames[animState][this.direction > 2 ? 2 : this.direction][this.frame] / 3 * this.width;
            srcY = this.frames[animState][this.direction > 2 ? 2 : this.direction][this.frame] % 3 * this.height;
        }
        g.drawRegion(itemDef.image, srcX, srcY, this.width, this.height, this.direction > 2 ? 2 : 0, x, y, 33);
    }

    public void drawStatus(Canvas g) {
        // One outline colour by priority: stunned, frozen, petrified, then rooted or bound; -1
        // means none.
        int color = stunned ? 0xFFE040 : frozen ? 0x60C0FF : petrified ? 0x909090 : rooted || bound ? 0x40C040 : -1;
        if (color != -1) {
            g.setColor(color);
            g.drawRect(x - 10, y - 3, 20, 6);
        }
    }

    public void drawChaseMarker(Canvas g, int x, int y) {
        if (chasing) {
            g.setColor(0xE02020);
            g.drawRect(x - 12, y - 4, 24, 8);
        }
    }

    public void drawLabel(Canvas g, int x, int y, int align) {
        Font.labelFont.drawString(g, name, x, y, align, false);
    }

    public void drawOverlay(Canvas g, int x, int y) {
        // Shown only when hurt and not dead, above the body and frame height. The red part is 24 *
        // hp / maxHp pixels wide, so 30 of 40 hp gives 18.
        if (hp < maxHp && state != 4) {
            int top = y - bodyHeight - (height > 0 ? height : 0) - 6;
            g.setColor(0x400000);
            g.fillRect(x - 12, top, 24, 3);
            g.setColor(0xE02020);
            g.fillRect(x - 12, top, 24 * hp / maxHp, 3);
        }
    }

    public void drawStatusEffects(Canvas g) {
        for (int i = 0; i < statusEffects.size(); i++) {
            ((AnimatedSprite2) statusEffects.get(i)).draw(g);
        }
    }
}

/*
 * Drives server-backed creatures on the client. update asks the server for this actor's data every
 * five seconds and runs checkExpiry for dying, knockback, sinking and respawn; only active actors
 * then animate and move. updateAI keeps an idle actor wandering near its home point, reacting to
 * the player and snapping home when off screen. updatePath chases a target named by the first
 * queued PathNode or by targetId, and attacks through startCooldown and releasePath. State 4 marks
 * dying or dead: launch and checkExpiry move an actor into it, and respawn brings it back.
 */
package app.game;

import game.ui.Static;

public class Actor extends Creature {
    public static Cache cache;
    /**
     * Holds MonsterTemplate entries that findCatalogEntry scans by id; every element is cast to
     * MonsterTemplate, so nothing else may be stored here.
     */
    public static ObjectList catalog;
    public int homeRadius;
    public int chaseTimeout;
    /**
     * Queued PathNode list of which only element 0 is read; null or empty makes updatePath chase
     * targetId instead.
     */
    public ObjectList path = null;
    /**
     * updatePath gives up the chase and attacks anyway once Game.time minus this exceeds
     * chaseTimeout.
     */
    public long lastSeenTime;

    /**
     * Knockback velocity that checkExpiry adds to x and y each tick while the actor is in state 4
     * but not dead.
     */
    private int velX;
    private int velY;
    /**
     * Ticks spent in state 4; respawn resets them to 0, and a launched actor is marked dead when
     * they reach phaseLimit.
     */
    private int phaseTicks;
    private int phaseLimit;
    public int anchorX;
    public int anchorY;
    /**
     * Icon size drawn by drawIcon: the frame size clamped to 26 pixels, computed on first use
     * while still zero.
     */
    private int drawWidth;
    private int drawHeight;
    /**
     * Bounce countdown and its reload value; each reload is 2 shorter than the one before.
     */
    int jumpTimer;
    private int jumpPower;
    int tag;

    public static short[] monsterTypes;

	static {
		Static.regClass(83);
		cinitclone();
	}

	/**
	 * Assigns all static state, so calling it again replaces cache, catalog and monsterTypes with
	 * fresh objects.
	 */
	public static void cinitclone() {
		cache = new Cache();
		catalog = new ObjectList("MainMonster VecCatalogyMonSter");
		monsterTypes = (new short[] {
            104, 103, 105, 106, 135
        });
	}



    public Actor() {
        name = "";
    }

    /**
     * Home and current position both start at the spawn point, and maxHp equals the starting hp.
     * attack is narrowed to short, so values above 32767 wrap. Width and height of -1 tell
     * drawIcon the frame has not been measured, and lastPing is set to now, so the first info
     * request goes out five seconds after creation.
     */
    public Actor(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        this.phase = 1;
        this.type = type;
        this.actorId = actorId;
        this.itemId = itemId;
        this.homeX = x;
        this.homeY = y;
        this.x = x;
        this.y = y;
        this.name = name;
        this.hp = hp;
        this.maxHp = hp;
        this.attack = (short) attack;
        this.moveMode = 1;
        this.direction = 0;
        this.frameRows = 5;
        this.height = -1;
        this.width = -1;
        this.moveSpeed = 3;
        this.viewRange = 60;
        this.idleTime = MathUtil.randomBetween(50, 70);
        this.attackRange = 50;
        this.bounce = 0;
        this.prevOffset = -2;
        this.lastPing = Clock.now();
    }

    /**
     * checkExpiry runs before the isActive check, so inactive actors still advance their death,
     * sinking and respawn timers.
     */
    public void update() {
        super.update();
        if (!this.offline) {
            long l = Clock.now();
            if (l - this.lastPing >= 5000L) {
                this.lastPing = l;
                Connection.getInstance().requestMonsterInfo((short) this.actorId);
            }
        }
        this.checkExpiry();
        if (!this.isActive()) return;
        this.tickAnimation();
        this.updateMotion();
    }

    /**
     * Empty hook called last in update for active actors; subclasses override it for their own
     * movement.
     */
    public void updateMotion() {
    }

    public void onHurt(int hitType) {
    }

    public final boolean isSpecialType() {
        for (int i = 0; i < monsterTypes.length; i++) {
            if (itemId == monsterTypes[i]) {
                return true;
            }
        }

        return false;
    }

    public void onTimeUpdate(long scaledTime) {
    }

    /**
     * Finds the template whose id equals type, and its category picks the class. Category 7 builds
     * a Sparkle; category 13 builds a SpecialMonster only for template id 110 and a RareMonster
     * otherwise. Unlisted categories build a Monster with category 0.
     */
    public static void spawnMonster(int animId, int spawnX, int spawnY, int type) {
        MonsterTemplate mt = findCatalogEntry(type);
        switch (mt.category) {
        case 0:
        case 1:
        case 2:
        case 4:
        case 6:
        case 9:
            Effects.addEntity(new Monster(animId, mt.id, mt.category, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 3:
        case 5:
        case 8:
        case 10:
            Effects.addEntity(new Beast(animId, mt.id, mt.category, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;
        case 7:
            Effects.addEntity(new Sparkle(animId, mt.id, mt.category, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 13:
            if (mt.id == 110) {
                Effects.addEntity(new SpecialMonster(animId, mt.id, 13, mt.level, spawnX, spawnY, mt.health, mt.attack));
            } else {
                Effects.addEntity(new RareMonster(animId, mt.id, 13, mt.level, spawnX, spawnY, mt.health, mt.attack));
            }
            break;

        case 19:
            Effects.addEntity(new Beast(animId, mt.id, 19, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 12:
            Effects.addEntity(new Monster(animId, mt.id, 12, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 14:
            Effects.addEntity(new StaticMonster(animId, mt.id, 14, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 15:
            Effects.addEntity(new VariantMonster(animId, mt.id, 14, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 16:
            Effects.addEntity(new Monster(animId, mt.id, 16, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 17:
            Effects.addEntity(new Monster(animId, mt.id, 17, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        case 18:
            Effects.addEntity(new Monster(animId, mt.id, 18, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;

        default:
            Effects.addEntity(new Monster(animId, mt.id, 0, mt.level, spawnX, spawnY, mt.health, mt.attack));
            break;
        }

        // Reads back the new entity, relying on Effects.addEntity appending it at the end of
        // Effects.entities. It then copies over the respawn delay, move type and skill that the
        // constructors do not take.
        Creature spawned = (Creature) Effects.entities.get(Effects.entities.size() - 1);
        spawned.respawnDelay = mt.respawnDelay;
        spawned.moveType = mt.moveType;
        spawned.defaultSkill = mt.skill;
    }

    public final void drawIcon(Canvas canvas, int centerX, int centerY) {

        ItemDef it = ItemTable.get((short) itemId);
        if (it.image != null) {
            // Measured once. Example: a bitmap 30 wide and 150 tall, with the constructor's five
            // frame rows, gives a 30 by 30 frame that is clamped to 26 by 26.
            if (drawWidth <= 0) {
                if (width < 0) {
                    height = FontMetrics.height(it.image.bitmap) / frameRows;
                    width = FontMetrics.width(it.image.bitmap);
                }

                drawWidth = width;
                drawHeight = height;
                if (drawWidth > 26) {
                    drawWidth = 26;
                }

                if (drawHeight > 26) {
                    drawHeight = 26;
                }
            }

            // The source x centers the clamped width in the frame, so a 30-pixel frame drawn 26
            // wide starts at x 2; source y 0 is the first frame row.
            canvas.drawRegion(it.image, width / 2 - drawWidth / 2, 0, drawWidth, drawHeight, 0, centerX, centerY, 3);
        }
    }

    /**
     * A dead actor enters state 4 once, and stateTime records when; checkExpiry later times the
     * respawn from it.
     */
    public void updateState() {
        if (dead && state != 4) {
            state = 4;
            stateTime = Game.time;
        }

        if (autoMove) {
            if (moving) {
                moveToTarget();
            }
        }

        updateStatus();
        super.updateState();
    }

    public void render(Canvas canvas) {
        drawShadow(canvas);
        drawBody(canvas, x, y);
    }

    public static MonsterTemplate findCatalogEntry(int type) {
        for (int i = 0; i < catalog.size(); i++) {
            MonsterTemplate mt = (MonsterTemplate) catalog.get(i);
            if (mt.id == type) {
                return mt;
            }
        }

        return null;
    }

    public final void updateAI() {
        if (behavior == 5) {
            return;
        }

        if (isSwimming() || isSinking()) {
            return;
        }
        
        if (stunned || frozen || petrified || rooted || bound || paused) {
            return;
        }
        

        // walk to the anchor point, then leave the map there
        if (behavior == 3 || behavior == 4) {
            targetX = anchorX;
            targetY = anchorY;
            moveToTarget();
            // The actor leaves only within half a tile of the anchor and only while exitPending is
            // set. Behavior 4 scatters three effects over the body and uses 40 for a width or
            // height of 1 or less. The return below keeps these behaviors out of the wandering
            // logic even before they arrive.
            if (Creature.distance(x, y, targetX, targetY) <= GameState.tileSize / 2 && exitPending) {
                if (behavior == 3) {
                    Effects.spawnEffect(36, x, y - height / 2);
                    GameState.soundId = 103;
                } else if (behavior == 4) {
                    for (int i = 0; i < 3; i++) {
                        int sh = height;
                        int sw = width;
                        if (height <= 1) {
                            sh = 40;
                        }

                        if (width <= 1) {
                            sw = 40;
                        }

                        Effects.spawnEffect(36, x + MathUtil.randomSpread(sw / 2), y - height / 2 + MathUtil.randomSpread(sh / 2));
                    }

                    GameState.soundId = 110;
                }

                removed = true;
                exitPending = false;
            }

            return;
        }

        // The leash is one and a half times homeRadius, so homeRadius 100 triggers beyond 150. If
        // the actor or its home is visible it walks back; otherwise it is placed at home at once.
        if (Creature.distance(x, y, homeX, homeY) > homeRadius + homeRadius / 2) {
            if (Creature.isOnScreen(this)
                    || Creature.isAreaOnScreen(homeX, homeY, width, height)) {
                targetX = homeX;
                targetY = homeY;
                moveToTarget();
                return;
            }

            x = homeX;
            y = homeY;
            targetX = homeX;
            targetY = homeY;
            return;
        }

        // With neither the actor nor its home on screen, it is parked at home instead of wandering
        // unseen.
        if (!Creature.isOnScreen(this)
                && !Creature.isAreaOnScreen(homeX, homeY, width, height)) {
            x = homeX;
            y = homeY;
            targetX = homeX;
            targetY = homeY;
            return;
        }

        stateTicks++;
        if (state != 4) {
            // Each call spends one holdCount on an idle tick.
            if (holdCount > 0) {
                stateTicks = 0;
                state = 0;
                stepX = 0;
                stepY = 0;
                holdCount--;
            } else if (Creature.distance(x + stepX, y + stepY, Effects.player.x, Effects.player.y) < 50) {
                // Distances use the position after the pending step. A walk near the player stops
                // after half of idleTime, on a 1 in 12 chance, or at homeRadius minus moveSpeed
                // from home. The actor then faces the player: direction 2 when it stands right of
                // the player, 3 otherwise.
                if (state == 1) {
                    if (stateTicks > idleTime / 2 || MathUtil.random(12) == 0 || Creature.distance(x + stepX, y + stepY, homeX, homeY) >= homeRadius - moveSpeed) {
                        stateTicks = 0;
                        state = 0;
                        stepX = 0;
                        stepY = 0;
                        if (x > Effects.player.x) {
                            direction = 2;
                        } else {
                            direction = 3;
                        }
                    }
                } else if (state == 0 || MathUtil.random(30) == 0) {
                    stepX = 0;
                    stepY = 0;
                    if (stateTicks > idleTime) {
                        stateTicks = 0;
                        state = 1;
                        direction = MathUtil.random(4);
                        walk(moveSpeed - 2);
                    }

                    if (x > Effects.player.x) {
                        direction = 2;
                    } else {
                        direction = 3;
                    }
                }
            } else if (state == 1) {
                // Away from the player, a walk ends after a full idleTime, on a 1 in 16 chance, or
                // at the home radius edge.
                if (stateTicks > idleTime || MathUtil.random(16) == 0 || Creature.distance(x + stepX, y + stepY, homeX, homeY) >= homeRadius - moveSpeed) {
                    stateTicks = 0;
                    state = 0;
                    stepX = 0;
                    stepY = 0;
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

            // Between homeRadius and the leash, the actor turns toward home along the larger
            // offset. Example: x - homeX = 30 and y - homeY = -10 gives direction 2.
            if (Creature.distance(x, y, homeX, homeY) > homeRadius) {
                if (MathUtil.abs(x - homeX) > MathUtil.abs(y - homeY)) {
                    if (x > homeX) {
                        direction = 2;
                    } else {
                        direction = 3;
                    }
                } else if (y > homeY) {
                    direction = 1;
                } else {
                    direction = 0;
                }

                walk(moveSpeed);
            }
        }
    }

    public void updatePath() {
        if (behavior == 5) {
            return;
        }

        if (frozen) {
            return;
        }

        if (petrified) {
            return;
        }

        if (path != null && path.size() > 0) {
            PathNode node = (PathNode) path.get(0);
            // After chaseTimeout the attack fires anyway, with defaultSkill replacing the node's
            // skill.
            if (Game.time - lastSeenTime > chaseTimeout) {
                targetId = node.targetId;
                node.skill = defaultSkill;
                startCooldown();
                releasePath();
                return;
            }

            Creature target = Creature.find(node.targetId, node.targetType);
            // A missing target ends the chase but leaves the path queued.
            if (target == null) {
                chasing = false;
                return;
            }

            targetX = target.x;
            targetY = target.y;
            if (Creature.distance(x + stepX, y + stepY, target.x, target.y) <= node.skill.range) {
                targetId = node.targetId;
                startCooldown();
                releasePath();
                return;
            }

            // Steps only while the target is 4 or more pixels away on either axis.
            if (MathUtil.abs(x - targetX) >= 4 || MathUtil.abs(y - targetY) >= 4) {
                stepToward();
                return;
            }
        } else {
            Creature u = Creature.find(targetId, (byte) 0);
            if (u == null) {
                chasing = false;
                return;
            }

            targetX = u.x;
            targetY = u.y;
            // Within attackRange the actor stops, sets its move target to its own position and
            // faces the target; a 1 in 30 chance sets cooldown to 20.
            if (Creature.distance(x + stepX, y + stepY, u.x, u.y) <= attackRange) {
                stepX = stepY = 0;
                state = 0;
                targetX = x;
                targetY = y;
                if (MathUtil.random(30) == 0) {
                    cooldown = 20;
                }

                if (x > u.x) {
                    direction = 2;
                } else {
                    direction = 3;
                }

                return;
            }

            if (MathUtil.abs(x - targetX) >= 4 || MathUtil.abs(y - targetY) >= 4) {
                stepToward();
                return;
            }
        }
    }

    /**
     * After positioning and super.respawn, the knockback fields are cleared so the next knockback
     * starts from phaseLimit 5.
     */
    public final void respawn() {

        int count = 0;

        boolean done;
        if (this.moveType == 7) {
            this.x = this.homeX;
            this.y = this.homeY;
        } else {
            // pick a free tile near home, falling back to home itself
            do {
                this.x = this.homeX + MathUtil.randomSpread(48);
                this.y = this.homeY + MathUtil.randomSpread(48);

                int code = Game.map.tileAt(this.x, this.y);
                // Tiles coded 1 or -1 are rejected. count is incremented before its check, so
                // fifteen random spots are tried, and the sixteenth pass always ends at home.
                done = code != 1 && code != -1;
                if (++count > 15) {
                    this.x = this.homeX;
                    this.y = this.homeY;
                    done = true;
                }
            } while (!done);
        }

        this.chasing = false;

        super.respawn();

        this.phaseTicks = 0;
        this.cooldown = 0;
        this.phaseLimit = 5;
        this.velX = 0;
        this.velY = 0;

        this.jumpPower = 0;
        this.jumpTimer = 0;
    }

    public void checkExpiry() {
        if (state == 4) {
            phaseTicks++;
            // Respawn is checked on every tenth Game.tick and never when respawnDelay is negative.
            // The delay counts whole seconds: with respawnDelay 30 and stateTime 100000, respawn
            // needs Game.time of at least 131000.
            if (Game.tick % 10 == 0 && respawnDelay >= 0 && dead && (Game.time - stateTime) / 1000L > respawnDelay) {
                respawn();
            }
            if (!dead) {
                x += velX;
                y += velY;
                // Each bounce counts down by 3. When it expires and jumpPower is above 2, the next
                // bounce is 2 shorter, and each velocity component above 1 in size loses 1.
                // Example: speed 9 lasts three ticks, then reloads at 7 while velX 5 becomes 4.
                // Once jumpPower is 2 or less, velocity halves every tick.
                if (jumpTimer > 0) {
                    jumpTimer -= 3;
                    if (jumpTimer <= 0 && jumpPower > 2) {
                        jumpPower -= 2;
                        jumpTimer = jumpPower;
                        if (MathUtil.abs(velX) > 1) {
                            velX -= velX / MathUtil.abs(velX);
                        }

                        if (MathUtil.abs(velY) > 1) {
                            velY -= velY / MathUtil.abs(velY);
                        }
                    }
                } else {
                    velX >>= 1;
                    velY >>= 1;
                }
                // An actor that is both swimming and sinking waits for sinkTicks below -10 before
                // it is marked dead.
                if (phaseTicks >= phaseLimit) {
                    Effects.spawnEffect(11, x, y - height / 4);
                    if (isSwimming() && isSinking()) {
                        if (sinkTicks < -10) {
                            dead = true;
                        }
                    } else {
                        dead = true;
                    }
                }
            }
            // Runs whether the actor is dead or not. Splashes continue while sinkTicks stays
            // positive, and after 70 splash ticks a final burst plays and the actor is removed.
            if (isSwimming() || isSinking() || moveType == 16) {
                sinkTicks--;
                if (sinkTicks > 0 && splashCount < 70) {
                    splashCount++;
                    if (MathUtil.random(3) == 1) {
                        if (MathUtil.random(2) == 1) {
                            GameState.soundId = 103;
                        }
                        int n = MathUtil.randomBetween(1, 3);
                        for (int i = 0; i < n; i++) {
                            int xoff = MathUtil.randomSpread(25);
                            int yoff = MathUtil.randomSpread(30);
                            Effects.spawnEffect(36, x + xoff, y + yoff - height / 3 + 10);
                            if (MathUtil.random(3) == 1) {
                                Effects.spawnEffect(9, x + xoff, y + yoff - height / 3 + 10);
                            }
                        }
                    }
                    if (splashCount >= 70) {
                        for (int i = 0; i < 6; i++) {
                            int xoff = MathUtil.randomSpread(25);
                            int yoff = MathUtil.randomSpread(30);
                            Effects.spawnEffect(36, x + xoff, y + yoff - height / 3 + 10);
                            if (MathUtil.random(3) == 1) {
                                Effects.spawnEffect(9, x + xoff, y + yoff - height / 2 + 10);
                            }
                        }

                        removed = true;
                        return;
                    }
                }
            }
        } else if (hp <= 0) {
            hp = 0;
            state = 4;
            stateTime = Game.time;
            clearStatus();
        }
    }

    /**
     * Enters state 4 still alive. speed becomes both the first bounce length and the reload, and
     * yLimit becomes phaseLimit, the number of state-4 ticks before death. In water or with
     * moveType 16 the motion is zeroed, so only the sinking logic runs.
     */
    public final void launch(int velX, int velY, int yLimit, int speed) {
        stateTime = Game.time;
        state = 4;
        stepX = stepY = 0;
        this.velX = velX;
        this.velY = velY;
        jumpTimer = speed;
        jumpPower = speed;
        phaseLimit = yLimit;
        dead = false;
        if (isSwimming() || isSinking() || moveType == 16) {
            this.velX = 0;
            this.velY = 0;
            jumpTimer = 0;
            jumpPower = 0;
        }
    }

    /**
     * Skill id 124 goes through useBasicAttack; any other id goes through useSkill with the whole
     * path. A non-empty path is cleared even when the node or skill is null.
     */
    public final void releasePath() {
        if (path != null && path.size() > 0) {
            PathNode node = (PathNode) path.get(0);
            if (node != null && node.skill != null) {
                if (node.skill.skillId == 124) {
                    Effects.useBasicAttack(actorId, (byte) 1);
                } else {
                    Effects.useSkill(node.skill.skillId, actorId, (byte) 1, path, node.skill.level);
                }
            }

            path = null;
        }
    }

    /**
     * frame is zeroed after beginAttack, so the animation starts at frame 0 whatever that call
     * left.
     */
    public final void startCooldown() {
        state = 2;
        attackLoops = (byte) MathUtil.randomBetween(3, 5);
        beginAttack();
        frame = 0;
    }

    public final boolean isAirborne() {
        return moveType == 17 || moveType == 19 || moveType == 18;
    }
}

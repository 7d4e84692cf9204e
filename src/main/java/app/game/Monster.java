/*
 * Gives a monster actor its animation tables and its per-update chase and movement logic. The
 * constructor picks a frame table by kind; each table is indexed by state, then direction, then
 * frame step. updateMotion runs the steering each update. While chasing, updatePath picks or
 * confirms a target and sets targetX and targetY, and moveToTarget turns that into stepX and
 * stepY. A tile check then reads the map at x+stepX, y+stepY. Types 12, 13 and 16 skip the chase
 * and wander steps.
 */
package app.game;

import game.ui.Static;

public final class Monster
        extends Actor {
    /**
     * Five states by three directions; render maps every direction above 2 to the last row.
     */
    public static byte[][][] walkFrames;
    public static byte[][][] idleFrames;
    public static byte[][][] attackFrames;
    public static byte[][][] spellFrames;
    public static byte[][][] deathFrames;

    public final boolean isTypeTwelve() {
        if (this.type == 12) {
            return true;
        }
        return false;
    }

    private boolean isTypeSixteen() {
        if (this.type == 16) {
            return true;
        }
        return false;
    }

    public final boolean isTypeThirteen() {
        if (this.type == 13) {
            return true;
        }
        return false;
    }

    public Monster(int actorId, int itemId, int kind, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, kind, name, x, y, hp, attack);
        // Kinds not listed leave frames untouched here. Kind 0 uses spellFrames only for items
        // 101, 83 and 84.
        block9 : switch (kind) {
            case 6: {
                this.attackRange = 80;
                this.frames = idleFrames;
                break;
            }
            case 9: {
                this.moveMode = 0;
                this.frames = idleFrames;
                this.attackRange = 80;
                break;
            }
            case 4: {
                this.moveMode = 0;
                this.frames = idleFrames;
                break;
            }
            case 0: {
                int n8 = this.itemId;
                switch (n8 != 101 && n8 != 83 && n8 != 84 ? 0 : 1) {
                    case 0: {
                        this.frames = idleFrames;
                        break block9;
                    }
                }
                this.frames = spellFrames;
                break;
            }
            case 17: {
                this.frames = deathFrames;
                break;
            }
            case 2: {
                this.frames = walkFrames;
                break;
            }
            case 1: {
                this.frames = attackFrames;
                break;
            }
            case 12:
            case 16:
            case 18: {
                // Kinds 12, 16 and 18 each get their own all-zero table of 5 states, 3 directions
                // and 6 steps, so every step holds the value 0.
                this.frames = new byte[][][] {{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                this.frameRows = 1;
            }
        }
    }

    /**
     * Draws nothing for type 18, for dead monsters, or for items 103 and 149 once moveToTarget has
     * set tutorialStep to 1. The item definition must exist, because its image is read without a
     * null check. Without that image, the body and markers are skipped and visible is false, but
     * the label, overlay and status effects still draw.
     */
    public final void render(Canvas g) {
        if (this.tutorialStep == 1 && (this.itemId == 103 || this.itemId == 149)) return;
        if (this.type == 18) return;
        if (this.dead) return;
        this.drawShadow(g, this.x, this.y);
        this.drawStatus(g);
        ItemDef itemDef = ItemTable.get((short) this.itemId);
        // A state past the table falls back to 0, and a step past its sequence wraps to 0, so
        // switching to a shorter sequence stays in range.
        int n = this.state;
        if (n > this.frames.length - 1) {
            n = 0;
        }
        if (this.frame > this.frames[n][this.direction > 2 ? 2 : this.direction].length - 1) {
            this.frame = 0;
        }
        if (itemDef.image != null) {
            this.drawChaseMarker(g, this.x, this.y);
            if (this.isTypeTwelve()) {
                this.direction = 0;
            }
            this.drawFrame(g, itemDef, n, this.x, this.y - this.bodyHeight + this.bodyOffset - this.heightOffset);
            if (this.selected && this.bodyHeight == 0) {
                // The marker is a 28-by-17 cell: rows 0 and 1 in state 0, rows 2 and 3 otherwise,
                // alternating every two ticks. At tick 6 in state 0, source y is 6 / 2 % 2 * 17 =
                // 17.
                g.drawRegion(Creature.selectImage, 0, (n != 0 ? 2 : 0) * 17 + Game.tick / 2 % 2 * 17, 28, 17, 0, this.x + 1, this.y + this.bodyOffset - 4, 3);
            }
            this.visible = true;
        } else {
            this.visible = false;
        }
        this.drawLabel(g, this.x - 1, this.y - this.prevOffset - this.bodyHeight + this.bodyOffset - this.height - 20, 2);
        this.drawOverlay(g, this.x, this.y);
        this.drawStatusEffects(g);
        super.render(g);
    }

    /**
     * Chooses where to head this update. A standing monster, or a direct chaser within
     * attackRange, stops in place and faces the target: direction 2 if the target is to the left,
     * 3 otherwise. It sets cooldown to 20 when MathUtil.random(30) returns 0. A missing target
     * ends the chase.
     */
    public final void updatePath() {
        if (this.blocked && this.itemId == 103) return;
        if (this.behavior == 5) return;
        if (this.rooted) return;
        if (this.disabled) return;
        if (this.standing) {
            Creature creature = Creature.find(this.targetId, (byte) 0);
            if (creature == null) {
                this.chasing = false;
                return;
            }
            if (creature.state == 4) return;
            this.targetX = creature.x;
            this.targetY = creature.y;
            this.stepX = 0;
            this.stepY = 0;
            // targetX and targetY are first set to the target and then overwritten with the
            // monster's own position, so the net result is to stay put.
            this.state = 0;
            this.targetX = this.x;
            this.targetY = this.y;
            if (MathUtil.random(30) == 0) {
                this.cooldown = 20;
            }
            if (this.x > creature.x) {
                this.direction = 2;
                return;
            }
            this.direction = 3;
            return;
        }
        // Path mode follows the first PathNode. Once chaseTimeout has passed since lastSeenTime,
        // the monster takes that node's target, resets the node's skill to defaultSkill and
        // releases the path. A target in state 4 only makes it keep stepping.
        if (this.path != null && this.path.size() > 0 && !this.standing) {
            PathNode pathNode = (PathNode) this.path.get(0);
            if (Game.time - this.lastSeenTime > this.chaseTimeout) {
                this.targetId = pathNode.targetId;
                pathNode.skill = this.defaultSkill;
                this.startCooldown();
                this.releasePath();
                return;
            }
            Creature creature2 = Creature.find(pathNode.targetId, pathNode.targetType);
            if (creature2 == null) {
                this.chasing = false;
                return;
            }
            if (creature2.state == 4) {
                this.stepToward();
                return;
            }
            this.targetX = creature2.x;
            this.targetY = creature2.y;
            // Range is measured from the position after the pending step, so a monster that this
            // step would bring into skill range stops now.
            if (Creature.distance(this.x + this.stepX, this.y + this.stepY, creature2.x, creature2.y) <= pathNode.skill.range) {
                this.targetId = pathNode.targetId;
                this.startCooldown();
                this.releasePath();
                return;
            }
            // Offsets of 3 or less on both axes count as reached, so no step is taken.
            if (MathUtil.abs(this.x - this.targetX) >= 4 || MathUtil.abs(this.y - this.targetY) >= 4) {
                this.stepToward();
            }
            return;
        } else {
            Creature creature = Creature.find(this.targetId, (byte) 0);
            if (creature == null) {
                this.chasing = false;
                return;
            }
            if (creature.state == 4) return;
            this.targetX = creature.x;
            this.targetY = creature.y;
            if (Creature.distance(this.x + this.stepX, this.y + this.stepY, this.targetX, this.targetY) <= this.attackRange) {
                this.stepX = 0;
                this.stepY = 0;
                this.state = 0;
                this.targetX = this.x;
                this.targetY = this.y;
                if (MathUtil.random(30) == 0) {
                    this.cooldown = 20;
                }
                if (this.x > creature.x) {
                    this.direction = 2;
                    return;
                }
                this.direction = 3;
                return;
            }
            if (MathUtil.abs(this.x - this.targetX) >= 4 || MathUtil.abs(this.y - this.targetY) >= 4) {
                this.stepToward();
            }
            return;
        }
    }

    /**
     * Moves along one axis at a time, x first, by moveSpeed + chaseBonus(). With speed 2, bonus 1,
     * x 10 and targetX 20, stepX is +3 and direction is 3; y is only handled once x is within 3.
     * Direction 1 is decreasing y and 0 is increasing y. An inactive or rooted monster resets its
     * target to its own position.
     */
    public final void moveToTarget() {
        if (!this.isActive() || this.rooted) {
            this.targetX = this.x;
            this.targetY = this.y;
            return;
        }
        if (this.blockedMove) return;
        if (MathUtil.abs(this.x - this.targetX) > this.moveSpeed + this.chaseBonus()) {
            this.stepY = 0;
            this.state = 1;
            if (MathUtil.abs(this.x - this.targetX) > this.moveSpeed + this.chaseBonus()) {
                if (this.x > this.targetX) {
                    this.stepX = -(this.moveSpeed + this.chaseBonus());
                    this.prevDirection = this.direction;
                    this.direction = 2;
                    return;
                }
                this.stepX = this.moveSpeed + this.chaseBonus();
                this.prevDirection = this.direction;
                this.direction = 3;
                return;
            }
            this.stepX = this.targetX - this.x;
            return;
        }
        if (MathUtil.abs(this.y - this.targetY) > this.moveSpeed + this.chaseBonus()) {
            this.stepX = 0;
            this.state = 1;
            if (MathUtil.abs(this.y - this.targetY) > this.moveSpeed + this.chaseBonus()) {
                if (this.y > this.targetY) {
                    this.stepY = -(this.moveSpeed + this.chaseBonus());
                    this.prevDirection = this.direction;
                    this.direction = 1;
                    return;
                }
                this.stepY = this.moveSpeed + this.chaseBonus();
                this.prevDirection = this.direction;
                this.direction = 0;
                return;
            }
            this.stepY = this.targetY - this.y;
            return;
        }
        // Reached only when both axes are within one step. This method does not clear
        // hintOnArrival, so the effect and the shake repeat on every such call while it stays set.
        if (this.hintOnArrival) {
            Effects.spawnEffect(43, this.x, this.y);
            GameState.shakeTimer = 10;
            this.hintShown = true;
        }
        this.stepX = 0;
        this.stepY = 0;
        // Effect 54 shows 20 pixels above items 103 and 149 once; tutorialStep 1 then hides them
        // in render.
        if ((this.itemId == 103 || this.itemId == 149) && this.tutorialStep == 0) {
            Effects.spawnEffect(54, this.x, this.y - 20);
            this.tutorialStep = 1;
        }
    }

    /**
     * States 2, 3 and 4 skip steering but still get the tile check. While chasing and not locked,
     * a positive cooldown means moving toward the current target, and zero means choosing a target
     * with updatePath. A monster that is not chasing wanders.
     */
    public final void updateMotion() {
        if (this.state != 4 && this.state != 3 && this.state != 2) {
            if (this.chasing && !this.locked) {
                if (this.cooldown > 0) {
                    if (!this.standing && !this.isTypeTwelve() && !this.isTypeThirteen() && !this.isTypeSixteen()) {
                        this.moveToTarget();
                    }
                } else if (!this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned() && !this.isTypeSixteen()) {
                    this.updatePath();
                }
            } else if (!this.standing && !this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned() && !this.isTypeSixteen()) {
                this.wander();
            }
        }
        // The tile is read only after steering has set stepX and stepY. Type 16 is not excluded
        // here, unlike in the steering calls.
        int n = Game.map.tileAt(this.x + this.stepX, this.y + this.stepY);
        if (!this.standing && !this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned()) {
            this.checkTile(this.moveMode, n);
        }
    }

    static {
        Static.regClass(64);
        Monster.cinitclone();
    }

    public static void cinitclone() {
        // Built once at class load and shared by every monster given these tables. Sequences
        // repeat each value several times; walkFrames state 1, direction 0 runs 0,0,1,1,0,0,2,2.
        byte[][][] arrby = new byte[5][][];
        arrby[0] = new byte[][] { new byte[8], new byte[8], new byte[8] };
        arrby[1] = new byte[][] { {0, 0, 1, 1, 0, 0, 2, 2}, {1, 1, 0, 0, 2, 2, 0, 0}, {2, 2, 0, 0, 1, 1, 0, 0} };
        arrby[2] = new byte[][] { {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3} };
        arrby[3] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4} };
        arrby[4] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4} };
        Monster.walkFrames = arrby;
        byte[][][] arrby3 = new byte[5][][];
        arrby3[0] = new byte[][] { new byte[6], new byte[6], new byte[6] };
        arrby3[1] = new byte[][] { {0, 0, 1, 1, 2, 2}, {1, 1, 0, 0, 2, 2}, {2, 2, 0, 0, 1, 1} };
        arrby3[2] = new byte[][] { {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3} };
        arrby3[3] = new byte[][] { {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4} };
        arrby3[4] = new byte[][] { {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4} };
        Monster.idleFrames = arrby3;
        byte[][][] arrby5 = new byte[5][][];
        arrby5[0] = new byte[][] { new byte[6], new byte[6], new byte[6] };
        arrby5[1] = new byte[][] { {1, 1, 1, 0, 0, 0}, {1, 1, 1, 0, 0, 0}, {1, 1, 1, 0, 0, 0} };
        arrby5[2] = new byte[][] { {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3} };
        arrby5[3] = new byte[][] { {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4} };
        arrby5[4] = new byte[][] { {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4} };
        Monster.attackFrames = arrby5;
        byte[][][] arrby7 = new byte[5][][];
        arrby7[0] = new byte[][] { new byte[12], new byte[12], new byte[12] };
        arrby7[1] = new byte[][] { {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2}, {1, 1, 1, 1, 0, 0, 0, 0, 2, 2, 2, 2}, {2, 2, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1} };
        arrby7[2] = new byte[][] { {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3} };
        arrby7[3] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4} };
        arrby7[4] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4} };
        Monster.spellFrames = arrby7;
        byte[][][] arrby9 = new byte[5][][];
        arrby9[0] = new byte[][] { {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4} };
        arrby9[1] = new byte[][] { {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3} };
        arrby9[2] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4} };
        arrby9[3] = new byte[][] { {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4} };
        arrby9[4] = new byte[][] { {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4} };
        Monster.deathFrames = arrby9;
    }
}

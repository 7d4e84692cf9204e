/*
 * Drives one monster actor. The constructor picks a frame table and movement settings from the
 * monster's kind, update runs each tick, and render draws the current frame from the template's
 * ItemTable image. update calls updateState, checkExpiry and tickAnimation, and asks the server
 * for fresh data at most every five seconds. Then, outside states 2 to 4, it either chases through
 * updatePath and moveToTarget or wanders. updatePath chooses between attacking, turning in place
 * and resuming movement, and writes targetX and targetY. moveToTarget turns that target point into
 * a one-axis step in stepX or stepY, and the tile check reads that step.
 */
package game.ui;

import app.game.Canvas;
import app.game.Connection;
import app.game.Creature;
import app.game.Effects;
import app.game.FontMetrics;
import app.game.GameState;
import app.game.ItemDef;
import app.game.ItemTable;
import app.game.PathNode;

public final class Monster2 extends MonsterBase {
    /**
     * Each table has five state entries, and each entry has three direction rows of frame indices
     * into the sheet. Rows are six steps long for kinds 0 and 1 and twelve for the wide tables.
     * For kind 2 they are eight steps, except six in state 2; render copes with this by resetting
     * frame when it runs past a row.
     */
    public static byte[][][] framesKind2;
    public static byte[][][] framesKind0;
    public static byte[][][] framesKind1;
    public static byte[][][] wideFramesKind0;
    public static byte[][][] wideFramesKind17;

    static {
        Static.regClass(64);
        cinitclone();
    }

    // frame tables indexed by animation state, direction and frame step
    public static void cinitclone() {
        framesKind2 = new byte[][][]{{{0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0}}, {{0, 0, 1, 1, 0, 0, 2, 2}, {1, 1, 0, 0, 2, 2, 0, 0}, {2, 2, 0, 0, 1, 1, 0, 0}}, {{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}}};
        framesKind0 = new byte[][][]{{{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}}, {{0, 0, 1, 1, 2, 2}, {1, 1, 0, 0, 2, 2}, {2, 2, 0, 0, 1, 1}}, {{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}}};
        framesKind1 = new byte[][][]{{{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}}, {{1, 1, 1, 0, 0, 0}, {1, 1, 1, 0, 0, 0}, {1, 1, 1, 0, 0, 0}}, {{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}}};
        wideFramesKind0 = new byte[][][]{{{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}}, {{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2}, {1, 1, 1, 1, 0, 0, 0, 0, 2, 2, 2, 2}, {2, 2, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1}}, {{2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}};
        // Unlike the others, the kind 17 table alternates frames 4 and 5 in states 0 and 3 and
        // steps through frames 0 to 3 in state 1.
        wideFramesKind17 = new byte[][][]{{{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}}, {{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}};
    }

    /**
     * Kind 12 counts as stationary, kind 13 as immobile and kind 16 as a fixed object; update
     * skips chasing and wandering for all three.
     */
    public final boolean isStationary() {
        if (type == 12) {
            return true;
        }
        return false;
    }

    private boolean isFixedObject() {
        if (type == 16) {
            return true;
        }
        return false;
    }

    public final boolean isImmobile() {
        return type == 13;
    }

    public final void update() {
        updateState();

        long now;
        // refresh this monster's data every five seconds
        if (!offline && (now = TimeUtil.now()) - lastPing >= 5000L) {
            lastPing = now;
            Connection.getInstance().requestMonsterInfo((short) actorId);
        }

        checkExpiry();
        if (!isActive()) {
            return;
        }
        tickAnimation();

        // While chasing and not locked, a positive cooldown keeps stepping toward the current
        // target point. A zero cooldown lets updatePath choose a new target point or start an
        // attack. Otherwise a free monster wanders.
        if (state != 4 && state != 3 && state != 2) {
            if (chasing && !locked) {
                if (cooldown > 0) {
                    if (!standing && !this.isStationary() && !this.isImmobile() && !this.isFixedObject()) {
                        moveToTarget();
                    }
                } else if (!this.isStationary() && !this.isImmobile() && !isStunned() && !this.isFixedObject()) {
                    updatePath();
                }
            } else if (!standing && !this.isStationary() && !this.isImmobile() && !isStunned() && !this.isFixedObject()) {
                wander();
            }
        }

        // This is the tile at the position after this tick's step; the condition below does not
        // exclude kind 16, unlike the chase branches above.
        int tile = GameClock.map.tileAt(x + stepX, y + stepY);
        if (!standing && !this.isStationary() && !this.isImmobile() && !isStunned()) {
            checkTile(moveMode, tile);
        }
    }

    public final void render(Canvas g) {
        // Templates 103 and 149 disappear once moveToTarget has advanced tutorialStep to 1; kind
        // 18 is never drawn.
        if (tutorialStep == 1 && (itemId == 103 || itemId == 149)) {
            return;
        }
        if (type == 18) {
            return;
        }
        if (!dead) {
            drawShadow(g, x, y);
            drawStatus(g);
            ItemDef entry = ItemTable.get((short) itemId);
            int animState;
            // A state past the end of the table falls back to state 0, and a frame counter past
            // the end of its row restarts at 0. Directions above 2 reuse row 2.
            if ((animState = state) > frames.length - 1) {
                animState = 0;
            }
            if (frame > frames[animState][direction > 2 ? 2 : direction].length - 1) {
                frame = 0;
            }

            if (entry.image != null) {
                // width starts at -1 from the constructor, so the frame size is computed once,
                // from the first image that is present.
                if (width < 0) {
                    // large templates use a sheet of two columns and three rows
                    if (itemId > 92 && type != 16) {
                        height = FontMetrics.height(entry.image.bitmap) / 3;
                        width = FontMetrics.width(entry.image.bitmap) / 2;
                    } else {
                        // Otherwise the sheet is one column of frameRows rows: 5 by default, and 1
                        // for kinds 12, 16 and 18.
                        height = FontMetrics.height(entry.image.bitmap) / frameRows;
                        width = FontMetrics.width(entry.image.bitmap);
                    }
                }

                int srcX = 0;
                int srcY = frames[animState][direction > 2 ? 2 : direction][frame] * height;
                // The grid is read down each column of 3 rows: index 4 gives column 4/3 = 1 and
                // row 4%3 = 1.
                if (itemId > 92 && type != 16) {
                    srcX = frames[animState][direction > 2 ? 2 : direction][frame] / 3 * width;
                    srcY = frames[animState][direction > 2 ? 2 : direction][frame] % 3 * height;
                }

                drawChaseMarker(g, x, y);
                // Directions above 2 draw with transform 2, so the direction-2 frames also serve
                // direction 3. Stationary monsters are reset to direction 0 first and always get
                // transform 0.
                if (this.isStationary()) {
                    direction = 0;
                    g.drawRegion(entry.image, srcX, srcY, width, height, direction > 2 ? 2 : 0, x, y - bodyHeight + bodyOffset - heightOffset, 33);
                } else {
                    g.drawRegion(entry.image, srcX, srcY, width, height, direction > 2 ? 2 : 0, x, y - bodyHeight + bodyOffset - heightOffset, 33);
                }

                if (selected && bodyHeight == 0) {
                    int markerRow = animState != 0 ? 2 : 0;
                    // Marker cells are 28 by 17. The state picks row 0 or 2, and every two ticks
                    // the next row alternates in: state 1 reads y 34 at tick 5 and y 51 at tick 6.
                    g.drawRegion(Entity.selectImage, 0, markerRow * 17 + GameClock.tick / 2 % 2 * 17, 28, 17, 0, x + 1, y + bodyOffset - 4, 3);
                }

                // visible is true only when the template image exists.
                visible = true;
            } else {
                visible = false;
            }

            drawLabel(g, x - 1, y - prevOffset - bodyHeight + bodyOffset - height - 20, 2);
            drawOverlay(g, x, y);
            drawStatusEffects(g);
            super.render(g);
        }
    }

    public Monster2(int monsterId, int templateId, int monsterKind, String name, int spawnX, int spawnY, int hp, int attack) {
        phase = 1;
        this.type = monsterKind;
        this.actorId = monsterId;
        this.itemId = templateId;
        this.homeX = spawnX;
        this.homeY = spawnY;
        x = spawnX;
        y = spawnY;
        this.name = name;
        this.hp = hp;
        maxHp = hp;
        this.attack = (short) attack;
        moveMode = 1;
        direction = 0;
        frameRows = 5;
        height = -1;
        width = -1;
        moveSpeed = 3;
        viewRange = 60;
        idleTime = RandomUtil.randomBetween(50, 70);
        attackRange = 50;
        bounce = 0;
        prevOffset = -2;
        // Kind 0 uses the wide table for templates 101, 83 and 84. Kinds 4 and 9 switch moveMode
        // to 0, and kinds 6 and 9 widen attackRange from 50 to 80. Kinds with no case of their own
        // leave frames unassigned here.
        switch (monsterKind) {
            case 0:
                byte wide;
                if (templateId == 101 || templateId == 83 || templateId == 84) {
                    wide = 1;
                } else {
                    wide = 0;
                }

                if (wide != 0) {
                    frames = wideFramesKind0;
                } else {
                    frames = framesKind0;
                }
                break;
            case 1:
                frames = framesKind1;
                break;
            case 2:
                frames = framesKind2;
                break;
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 19:
            case 20:
            case 21:
            default:
                break;
            case 4:
                moveMode = 0;
                frames = framesKind0;
                break;
            case 6:
                attackRange = 80;
                frames = framesKind0;
                break;
            case 9:
                moveMode = 0;
                frames = framesKind0;
                attackRange = 80;
                break;
            case 12:
            case 16:
            case 18:
                // Kinds 12, 16 and 18 get their own all-zero table of five states, three
                // directions and six steps, so they always show frame 0 of a one-row sheet.
                frames = new byte[][][]{{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                frameRows = 1;
                break;
            case 17:
                frames = wideFramesKind17;
        }

        // Starting lastPing at construction delays the first info request in update by five
        // seconds.
        lastPing = TimeUtil.now();
    }

    public final void updatePath() {
        // Template 103 stops planning while blocked, and behavior 5 never plans; nothing is
        // planned while rooted or disabled either.
        if (blocked && itemId == 103) {
            return;
        }
        if (behavior == 5) {
            return;
        }
        if (!rooted && !disabled) {
            if (standing) {
                // cannot move: only turn towards the target
                Creature target;
                if ((target = Entity.find(targetId, (byte) 0)) == null) {
                    chasing = false;
                    return;
                }
                // The target's position is read, but targetX and targetY end at the monster's own
                // spot, so moveToTarget takes no step. A 1 in 30 roll sets a cooldown of 20. The
                // monster gets direction 2 when the target has a smaller x, and 3 otherwise.
                if (target.state != 4) {
                    targetX = target.x;
                    targetY = target.y;
                    stepX = 0;
                    stepY = 0;
                    state = 0;
                    targetX = x;
                    targetY = y;
                    if (RandomUtil.nextInt(30) == 0) {
                        cooldown = 20;
                    }
                    if (x > target.x) {
                        direction = 2;
                        return;
                    }
                    direction = 3;
                }
                return;
            }

            if (path != null && path.size() > 0 && !standing) {
                PathNode queued = (PathNode) path.get(0);
                // Once more than chaseTimeout has passed since lastSeenTime, the queued target is
                // attacked at once with defaultSkill, without any range check.
                if (GameClock.time - lastSeenTime > chaseTimeout) {
                    targetId = queued.targetId;
                    queued.skill = defaultSkill;
                    faceTarget();
                    startAttack();
                    return;
                }
                Creature target;
                if ((target = Entity.find(queued.targetId, queued.targetType)) == null) {
                    chasing = false;
                    return;
                }
                if (target.state == 4) {
                    resumeMovement();
                    return;
                }
                targetX = target.x;
                targetY = target.y;
                int range = queued.skill.range;
                // Range is measured from the position after this tick's step, against the queued
                // skill's range.
                if (Entity.distance(x + stepX, y + stepY, target.x, target.y) <= range) {
                    targetId = queued.targetId;
                    faceTarget();
                    startAttack();
                    return;
                }
                // targetX and targetY now hold the target's position, so movement resumes only
                // when the target is 4 or more pixels away on either axis: x 100 against 102 stays
                // put, against 104 moves.
                if (RandomUtil.abs(x - targetX) >= 4 || RandomUtil.abs(y - targetY) >= 4) {
                    resumeMovement();
                    return;
                }
            } else {
                Creature target;
                // With no queued action, the target is looked up by targetId as type 0 and
                // compared against attackRange.
                if ((target = Entity.find(targetId, (byte) 0)) == null) {
                    chasing = false;
                    return;
                }
                if (target.state != 4) {
                    targetX = target.x;
                    targetY = target.y;
                    // Inside attackRange the monster stops and turns exactly as in the standing
                    // case above.
                    if (Entity.distance(x + stepX, y + stepY, target.x, target.y) <= attackRange) {
                        stepX = 0;
                        stepY = 0;
                        state = 0;
                        targetX = x;
                        targetY = y;
                        if (RandomUtil.nextInt(30) == 0) {
                            cooldown = 20;
                        }
                        if (x > target.x) {
                            direction = 2;
                            return;
                        }
                        direction = 3;
                        return;
                    }
                    if (RandomUtil.abs(x - targetX) >= 4 || RandomUtil.abs(y - targetY) >= 4) {
                        resumeMovement();
                    }
                }
            }
            return;
        }
    }

    /**
     * Steps along one axis at a time, x before y, at moveSpeed plus chaseBonus per tick. With
     * speed 3, bonus 0, x 100 and targetX 90, the step is -3 and the direction is 2. y is
     * approached only once x is within 3.
     */
    public final void moveToTarget() {
        if (isActive() && !rooted) {
            // While blockedMove is set, the step and direction from earlier calls are kept.
            if (!blockedMove) {
                if (RandomUtil.abs(x - targetX) > moveSpeed + chaseBonus()) {
                    stepY = 0;

                    state = 1;
                    if (RandomUtil.abs(x - targetX) > moveSpeed + chaseBonus()) {
                        if (x > targetX) {
                            stepX = -(moveSpeed + chaseBonus());
                            prevDirection = direction;

                            direction = 2;
                        } else {
                            stepX = moveSpeed + chaseBonus();
                            prevDirection = direction;

                            direction = 3;
                        }
                    } else {
                        stepX = targetX - x;
                    }
                } else if (RandomUtil.abs(y - targetY) > moveSpeed + chaseBonus()) {
                    stepX = 0;
                    state = 1;
                    if (RandomUtil.abs(y - targetY) > moveSpeed + chaseBonus()) {
                        // Direction 1 goes with a decreasing y and 0 with an increasing y, just as
                        // 2 and 3 do for x.
                        if (y > targetY) {
                            stepY = -(moveSpeed + chaseBonus());
                            prevDirection = direction;

                            direction = 1;
                        } else {
                            stepY = moveSpeed + chaseBonus();
                            prevDirection = direction;

                            direction = 0;
                        }
                    } else {
                        stepY = targetY - y;
                    }
                } else {
                    // On arrival, with both axes within one step, the step is zeroed. A pending
                    // hint plays effect 43 with a screen shake of 10. Templates 103 and 149 play
                    // effect 54 twenty pixels higher and move tutorialStep from 0 to 1.
                    if (hintOnArrival) {
                        Effects.spawnEffect(43, x, y);
                        GameState.shakeTimer = 10;

                        hintShown = true;
                    }

                    stepX = 0;
                    stepY = 0;
                    if ((itemId == 103 || itemId == 149) && tutorialStep == 0) {
                        Effects.spawnEffect(54, x, y - 20);
                        tutorialStep = 1;
                        return;
                    }
                }
            }
        } else {
            // An inactive or rooted monster sets its target point to its own position, so no step
            // is pending.
            targetX = x;
            targetY = y;
        }
    }
}

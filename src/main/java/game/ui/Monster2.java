package game.ui;

public final class Monster2 extends MonsterBase {
    public static byte[][][] framesKind2;
    public static byte[][][] framesKind0;
    public static byte[][][] framesKind1;
    public static byte[][][] wideFramesKind1;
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
        wideFramesKind1 = new byte[][][]{{{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}}, {{0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2}, {1, 1, 1, 1, 0, 0, 0, 0, 2, 2, 2, 2}, {2, 2, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1}}, {{2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}};
        wideFramesKind17 = new byte[][][]{{{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}}, {{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}, {0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}, {{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}}, {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}}};
    }

    public final boolean isStationary() {
        if (monsterKind == 12) {
            return true;
        }
        return false;
    }

    private boolean isFixedObject() {
        if (monsterKind == 16) {
            return true;
        }
        return false;
    }

    public final boolean isImmobile() {
        return monsterKind == 13;
    }

    public final void update() {
        super.update();

        long now;
        long elapsed;
        // refresh this monster's data every five seconds
        if (!syncDisabled && (elapsed = (now = TimeUtil.now()) - lastSyncTime) >= 5000L) {
            lastSyncTime = now;
            NetworkService.getInstance().requestMonsterInfo((short) monsterId);
        }

        updateTimers();
        if (!isAlive()) {
            return;
        }
        updateAnimation();

        if (state != 4 && state != 3 && state != 2) {
            if (hasTarget && !ignoreTarget) {
                if (attackTimer > 0) {
                    if (!rooted && (!this.isStationary() || !this.isImmobile() || !this.isFixedObject())) {
                        updateAttack();
                    }
                } else if (!this.isStationary() && !this.isImmobile() && !isBusy() && !this.isFixedObject()) {
                    updateChase();
                }
            } else if (!rooted && !this.isStationary() && !this.isImmobile() && !isBusy() && !this.isFixedObject()) {
                updateWander();
            }
        }

        int tile = GameClock.map.getTile(x + moveX, y + moveY);
        if (!rooted && !this.isStationary() && !this.isImmobile() && !isBusy()) {
            applyTerrain(moveMode, tile);
        }
    }

    public final void draw(GameGraphics g) {
        if (emergeState == 1 && (templateId == 103 || templateId == 149)) {
            return;
        }
        if (monsterKind == 18) {
            return;
        }
        if (!hidden) {
            drawShadow(g, x, y);
            drawBackEffects(g);
            ImageEntry entry = ImageStore.getMonsterImage((short) templateId);
            int animState;
            if ((animState = state) > frames.length - 1) {
                animState = 0;
            }
            if (frameIndex > frames[animState][direction > 2 ? 2 : direction].length - 1) {
                frameIndex = 0;
            }

            if (entry.sprite != null) {
                if (frameWidth < 0) {
                    // large templates use a sheet of two columns and three rows
                    if (templateId > 92 && monsterKind != 16) {
                        frameHeight = ImageUtil.getHeight(entry.sprite.image) / 3;
                        frameWidth = ImageUtil.getWidth(entry.sprite.image) / 2;
                    } else {
                        frameHeight = ImageUtil.getHeight(entry.sprite.image) / frameRows;
                        frameWidth = ImageUtil.getWidth(entry.sprite.image);
                    }
                }

                int srcX = 0;
                int srcY = frames[animState][direction > 2 ? 2 : direction][frameIndex] * frameHeight;
                if (templateId > 92) {
                    srcX = frames[animState][direction > 2 ? 2 : direction][frameIndex] / 3 * frameWidth;
                    srcY = frames[animState][direction > 2 ? 2 : direction][frameIndex] % 3 * frameHeight;
                }

                drawAura(g, x, y);
                if (this.isStationary()) {
                    direction = 0;
                    g.drawRegion(entry.sprite, srcX, srcY, frameWidth, frameHeight, direction > 2 ? 2 : 0, x, y - liftHeight + offsetY - bounceHeight, 33);
                } else {
                    g.drawRegion(entry.sprite, srcX, srcY, frameWidth, frameHeight, direction > 2 ? 2 : 0, x, y - liftHeight + offsetY - bounceHeight, 33);
                }

                if (showMarker && liftHeight == 0) {
                    int markerRow = animState != 0 ? 2 : 0;
                    g.drawRegion(Entity.markerImage, 0, markerRow * 17 + GameClock.frameCounter / 2 % 2 * 17, 28, 17, 0, x + 1, y + offsetY - 4, 3);
                }

                spriteVisible = true;
            } else {
                spriteVisible = false;
            }

            drawName(g, x - 1, y - nameOffsetY - liftHeight + offsetY - frameHeight - 20, 2);
            drawHealthBar(g, x, y);
            drawFrontEffects(g);
            super.draw(g);
        }
    }

    public Monster2(int monsterId, int templateId, int monsterKind, String name, int spawnX, int spawnY, int hp, int level) {
        objectType = 1;
        this.monsterKind = monsterKind;
        this.monsterId = monsterId;
        this.templateId = templateId;
        this.spawnX = spawnX;
        this.spawnY = spawnY;
        x = spawnX;
        y = spawnY;
        this.name = name;
        this.hp = hp;
        maxHp = hp;
        this.level = (short) level;
        moveMode = 1;
        direction = 0;
        frameRows = 5;
        frameHeight = -1;
        frameWidth = -1;
        speed = 3;
        chaseRange = 60;
        moveInterval = RandomUtil.range(50, 70);
        attackRange = 50;
        nameOffsetX = 0;
        nameOffsetY = -2;
        switch (monsterKind) {
            case 0:
                int template = templateId;
                byte wide;
                if (template == 101 || template == 83 || template == 84) {
                    wide = 1;
                } else {
                    wide = 0;
                }

                if (wide != 0) {
                    frames = wideFramesKind1;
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
                frames = new byte[][][]{{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                frameRows = 1;
                break;
            case 17:
                frames = wideFramesKind17;
        }

        lastSyncTime = TimeUtil.now();
    }

    public final void updateChase() {
        if (burrowed && templateId == 103) {
            return;
        }
        if (actionState == 5) {
            return;
        }
        if (!stunned && !frozen) {
            if (rooted) {
                // cannot move: only turn towards the target
                Entity target;
                if ((target = Entity.find(targetId, (byte) 0)) == null) {
                    hasTarget = false;
                    return;
                }
                if (target.state != 4) {
                    destX = target.x;
                    destY = target.y;
                    moveX = 0;
                    moveY = 0;
                    state = 0;
                    destX = x;
                    destY = y;
                    if (RandomUtil.nextInt(30) == 0) {
                        attackTimer = 20;
                    }
                    if (x > target.x) {
                        direction = 2;
                        return;
                    }
                    direction = 3;
                }
                return;
            }

            if (attackQueue != null && attackQueue.size() > 0 && !rooted) {
                AttackTarget queued = (AttackTarget) attackQueue.elementAt(0);
                if (GameClock.currentTime - attackStartTime > attackTimeout) {
                    targetId = queued.entityId;
                    queued.skill = currentSkill;
                    faceTarget();
                    startAttack();
                    return;
                }
                Entity target;
                if ((target = Entity.find(queued.entityId, queued.entityType)) == null) {
                    hasTarget = false;
                    return;
                }
                if (target.state == 4) {
                    resumeMovement();
                    return;
                }
                destX = target.x;
                destY = target.y;
                int range = queued.skill.range;
                if (Entity.distance(x + moveX, y + moveY, target.x, target.y) <= range) {
                    targetId = queued.entityId;
                    faceTarget();
                    startAttack();
                    return;
                }
                if (RandomUtil.abs(x - destX) >= 4 || RandomUtil.abs(y - destY) >= 4) {
                    resumeMovement();
                    return;
                }
            } else {
                Entity target;
                if ((target = Entity.find(targetId, (byte) 0)) == null) {
                    hasTarget = false;
                    return;
                }
                if (target.state != 4) {
                    destX = target.x;
                    destY = target.y;
                    if (Entity.distance(x + moveX, y + moveY, target.x, target.y) <= attackRange) {
                        moveX = 0;
                        moveY = 0;
                        state = 0;
                        destX = x;
                        destY = y;
                        if (RandomUtil.nextInt(30) == 0) {
                            attackTimer = 20;
                        }
                        if (x > target.x) {
                            direction = 2;
                            return;
                        }
                        direction = 3;
                        return;
                    }
                    if (RandomUtil.abs(x - destX) >= 4 || RandomUtil.abs(y - destY) >= 4) {
                        resumeMovement();
                    }
                }
            }
            return;
        }
    }

    public final void updateSpriteMovement() {
        if (isAlive() && !stunned) {
            if (!knockedBack) {
                if (RandomUtil.abs(x - destX) > speed + speedBonus()) {
                    moveY = 0;

                    state = 1;
                    if (RandomUtil.abs(x - destX) > speed + speedBonus()) {
                        if (x > destX) {
                            moveX = -(speed + speedBonus());
                            lastDirection = direction;

                            direction = 2;
                        } else {
                            moveX = speed + speedBonus();
                            lastDirection = direction;

                            direction = 3;
                        }
                    } else {
                        moveX = destX - x;
                    }
                } else if (RandomUtil.abs(y - destY) > speed + speedBonus()) {
                    moveX = 0;
                    state = 1;
                    if (RandomUtil.abs(y - destY) > speed + speedBonus()) {
                        if (y > destY) {
                            moveY = -(speed + speedBonus());
                            lastDirection = direction;

                            direction = 1;
                        } else {
                            moveY = speed + speedBonus();
                            lastDirection = direction;

                            direction = 0;
                        }
                    } else {
                        moveY = destY - y;
                    }
                } else {
                    if (explodesOnArrival) {
                        EffectManager.spawn(43, x, y);
                        ScreenEffects.shakeTime = 10;

                        exploded = true;
                    }

                    moveX = 0;
                    moveY = 0;
                    if ((templateId == 103 || templateId == 149) && emergeState == 0) {
                        EffectManager.spawn(54, x, y - 20);
                        emergeState = 1;
                        return;
                    }
                }
            }
        } else {
            destX = x;
            destY = y;
        }
    }
}

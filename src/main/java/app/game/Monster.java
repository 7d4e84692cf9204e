package app.game;

public final class Monster
        extends Actor {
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

    public Monster(int n, int n2, int n3, String string, int n4, int n5, int n6, int n7) {
        this.phase = 1;
        this.type = n3;
        this.monsterId = n;
        this.itemId = n2;
        this.homeX = n4;
        this.homeY = n5;
        this.posX = n4;
        this.posY = n5;
        this.name = string;
        this.level = n6;
        this.maxLevel = n6;
        this.flags = (short) n7;
        this.moveMode = 1;
        this.direction = 0;
        this.splitCount = 5;
        this.frameHeight = -1;
        this.frameWidth = -1;
        this.tolerance = 3;
        this.viewRange = 60;
        this.wanderDelay = MathUtil.randomRange(50, 70);
        this.aggroRange = 50;
        this.bounce = 0;
        this.heightOffset = -2;
        block9 : switch (n3) {
            case 6: {
                this.aggroRange = 80;
                this.animTable = idleFrames;
                break;
            }
            case 9: {
                this.moveMode = 0;
                this.animTable = idleFrames;
                this.aggroRange = 80;
                break;
            }
            case 4: {
                this.moveMode = 0;
                this.animTable = idleFrames;
                break;
            }
            case 0: {
                int n8 = this.itemId;
                switch (n8 != 101 && n8 != 83 && n8 != 84 ? 0 : 1) {
                    case 0: {
                        this.animTable = idleFrames;
                        break block9;
                    }
                }
                this.animTable = spellFrames;
                break;
            }
            case 17: {
                this.animTable = deathFrames;
                break;
            }
            case 2: {
                this.animTable = walkFrames;
                break;
            }
            case 1: {
                this.animTable = attackFrames;
                break;
            }
            case 12:
            case 16:
            case 18: {
                this.animTable = new byte[][][] {{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                this.splitCount = 1;
            }
        }
        this.lastPing = Clock.now();
    }

    public final void render(Canvas g) {
        if (this.tutorialStep == 1 && (this.itemId == 103 || this.itemId == 149)) return;
        if (this.type == 18) return;
        if (this.dead) return;
        this.drawShadow(g, this.posX, this.posY);
        this.drawStatus(g);
        ItemDef itemDef = ItemTable.get((short) this.itemId);
        int n = this.state;
        if (n > this.animTable.length - 1) {
            n = 0;
        }
        if (this.frameIndex > this.animTable[n][this.direction > 2 ? 2 : this.direction].length - 1) {
            this.frameIndex = 0;
        }
        if (itemDef.image != null) {
            if (this.frameWidth < 0) {
                if (this.itemId > 92 && this.type != 16) {
                    this.frameHeight = FontMetrics.height(itemDef.image.bitmap) / 3;
                    this.frameWidth = FontMetrics.width(itemDef.image.bitmap) / 2;
                } else {
                    this.frameHeight = FontMetrics.height(itemDef.image.bitmap) / this.splitCount;
                    this.frameWidth = FontMetrics.width(itemDef.image.bitmap);
                }
            }
            int n4 = 0;
            int n3 = this.animTable[n][this.direction > 2 ? 2 : this.direction][this.frameIndex] * this.frameHeight;
            if (this.itemId > 92) {
                n4 = this.animTable[n][this.direction > 2 ? 2 : this.direction][this.frameIndex] / 3 * this.frameWidth;
                n3 = this.animTable[n][this.direction > 2 ? 2 : this.direction][this.frameIndex] % 3 * this.frameHeight;
            }
            this.drawEffects(g, this.posX, this.posY);
            if (this.isTypeTwelve()) {
                this.direction = 0;
                g.drawImage(itemDef.image, n4, n3, this.frameWidth, this.frameHeight, this.direction > 2 ? 2 : 0, this.posX, this.posY - this.altitude + this.bodyOffset - this.shadowOffset, 33);
            } else {
                g.drawImage(itemDef.image, n4, n3, this.frameWidth, this.frameHeight, this.direction > 2 ? 2 : 0, this.posX, this.posY - this.altitude + this.bodyOffset - this.shadowOffset, 33);
            }
            if (this.selected && this.altitude == 0) {
                g.drawImage(Creature.selectImage, 0, (n != 0 ? 2 : 0) * 17 + Game.frameTick / 2 % 2 * 17, 28, 17, 0, this.posX + 1, this.posY + this.bodyOffset - 4, 3);
            }
            this.visible = true;
        } else {
            this.visible = false;
        }
        this.drawLabel(g, this.posX - 1, this.posY - this.heightOffset - this.altitude + this.bodyOffset - this.frameHeight - 20, 2);
        this.drawOverlay(g, this.posX, this.posY);
        this.drawName(g);
        super.render(g);
    }

    public final void updateAi() {
        if (this.blocked && this.itemId == 103) return;
        if (this.mode == 5) return;
        if (this.rooted) return;
        if (this.disabled) return;
        if (this.hasTarget) {
            Creature creature = Creature.find(this.targetId, (byte) 0);
            if (creature == null) {
                this.canPath = false;
                return;
            }
            if (creature.state == 4) return;
            this.targetX = creature.posX;
            this.targetY = creature.posY;
            this.moveX = 0;
            this.moveY = 0;
            this.state = 0;
            this.targetX = this.posX;
            this.targetY = this.posY;
            if (MathUtil.randomInt(30) == 0) {
                this.waitTimer = 20;
            }
            if (this.posX > creature.posX) {
                this.direction = 2;
                return;
            }
            this.direction = 3;
            return;
        }
        if (this.path != null && this.path.size() > 0 && !this.hasTarget) {
            PathNode pathNode = (PathNode) this.path.get(0);
            if (Game.tick - this.pathStart > this.pathTimeout) {
                this.targetId = pathNode.targetId;
                pathNode.pathInfo = this.tutorial;
                this.clearTarget();
                this.resetPath();
                return;
            }
            Creature creature2 = Creature.find(pathNode.targetId, pathNode.targetType);
            if (creature2 == null) {
                this.canPath = false;
                return;
            }
            if (creature2.state == 4) {
                this.giveUp();
                return;
            }
            this.targetX = creature2.posX;
            this.targetY = creature2.posY;
            int n = pathNode.pathInfo.range;
            if (Creature.distance(this.posX + this.moveX, this.posY + this.moveY, creature2.posX, creature2.posY) <= n) {
                this.targetId = pathNode.targetId;
                this.clearTarget();
                this.resetPath();
                return;
            }
            if (MathUtil.abs(this.posX - this.targetX) >= 4 || MathUtil.abs(this.posY - this.targetY) >= 4) {
                this.giveUp();
            }
            return;
        } else {
            Creature creature = Creature.find(this.targetId, (byte) 0);
            if (creature == null) {
                this.canPath = false;
                return;
            }
            if (creature.state == 4) return;
            this.targetX = creature.posX;
            this.targetY = creature.posY;
            if (Creature.distance(this.posX + this.moveX, this.posY + this.moveY, this.targetX, this.targetY) <= this.aggroRange) {
                this.moveX = 0;
                this.moveY = 0;
                this.state = 0;
                this.targetX = this.posX;
                this.targetY = this.posY;
                if (MathUtil.randomInt(30) == 0) {
                    this.waitTimer = 20;
                }
                if (this.posX > creature.posX) {
                    this.direction = 2;
                    return;
                }
                this.direction = 3;
                return;
            }
            if (MathUtil.abs(this.posX - this.targetX) >= 4 || MathUtil.abs(this.posY - this.targetY) >= 4) {
                this.giveUp();
            }
            return;
        }
    }

    public final void updateChase() {
        if (!this.isActive() || this.rooted) {
            this.targetX = this.posX;
            this.targetY = this.posY;
            return;
        }
        if (this.blockedMove) return;
        if (MathUtil.abs(this.posX - this.targetX) > this.tolerance + this.getRange()) {
            this.moveY = 0;
            this.state = 1;
            if (MathUtil.abs(this.posX - this.targetX) > this.tolerance + this.getRange()) {
                if (this.posX > this.targetX) {
                    this.moveX = -(this.tolerance + this.getRange());
                    this.prevDirection = this.direction;
                    this.direction = 2;
                    return;
                }
                this.moveX = this.tolerance + this.getRange();
                this.prevDirection = this.direction;
                this.direction = 3;
                return;
            }
            this.moveX = this.targetX - this.posX;
            return;
        }
        if (MathUtil.abs(this.posY - this.targetY) > this.tolerance + this.getRange()) {
            this.moveX = 0;
            this.state = 1;
            if (MathUtil.abs(this.posY - this.targetY) > this.tolerance + this.getRange()) {
                if (this.posY > this.targetY) {
                    this.moveY = -(this.tolerance + this.getRange());
                    this.prevDirection = this.direction;
                    this.direction = 1;
                    return;
                }
                this.moveY = this.tolerance + this.getRange();
                this.prevDirection = this.direction;
                this.direction = 0;
                return;
            }
            this.moveY = this.targetY - this.posY;
            return;
        }
        if (this.hintOnArrival) {
            Effects.spawn(43, this.posX, this.posY);
            GameState.timer = 10;
            this.hintShown = true;
        }
        this.moveX = 0;
        this.moveY = 0;
        if ((this.itemId == 103 || this.itemId == 149) && this.tutorialStep == 0) {
            Effects.spawn(54, this.posX, this.posY - 20);
            this.tutorialStep = 1;
        }
    }

    public final void update() {
        super.update();
        if (!this.offline) {
            long l = Clock.now();
            if (l - this.lastPing >= 5000L) {
                this.lastPing = l;
                Connection.instance().sendDespawn((short) this.monsterId);
            }
        }
        this.tickTimers();
        if (!this.isActive()) return;
        this.tickCooldown();
        if (this.state != 4 && this.state != 3 && this.state != 2) {
            if (this.canPath && !this.frozen) {
                if (this.waitTimer > 0) {
                    if (!this.hasTarget && (!this.isTypeTwelve() || !this.isTypeThirteen() || !this.isTypeSixteen())) {
                        this.moveToTarget();
                    }
                } else if (!this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned() && !this.isTypeSixteen()) {
                    this.updateAi();
                }
            } else if (!this.hasTarget && !this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned() && !this.isTypeSixteen()) {
                this.wander();
            }
        }
        int n = Game.map.tileAt(this.posX + this.moveX, this.posY + this.moveY);
        if (!this.hasTarget && !this.isTypeTwelve() && !this.isTypeThirteen() && !this.isStunned()) {
            this.checkTile(this.moveMode, n);
        }
    }

    static {
        Static.regClass(64);
        Monster.cinitclone();
    }

    public static void cinitclone() {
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

package app.game;

//class 5b
public final class Beast extends Creature
{

    public Beast(int typeId, int itemId, int kind, String label, int startX, int startY, int maxHealth, int height)
    {
        this.dx = 0;
        this.kind = kind;
        this.layer = 1;
        this.typeId = typeId;
        this.itemId = itemId;
        this.homeX = startX;
        this.homeY = startY;
        this.x = startX;
        this.y = startY;
        this.label = label;
        this.maxHealth = maxHealth;
        this.health = maxHealth;
        this.height = (short) height;
        this.facing = 0;
        this.direction = 0;
        this.frameH = -1;
        this.frameW = -1;
        this.frameDivisor = 5;
        this.speed = 3;
        this.sightRange = 70;
        this.turnCounter = 0;
        this.prevOffset = -2;
        this.idleTime = Rand.between(60, 85);
        this.dropRange = 50;
        switch (kind)
        {
            case 3:
                this.frames = frameTableA;
                break;
            case 19:
            case 5:
                this.frames = frameTableB;
                break;
            case 8:
                this.frames = frameTableA;
                this.dropRange = 80;
                break;
            case 10:
                this.frames = frameTableC;
                break;
        }
        this.lastSoundTime = Clock.millis();
    }

    private int squashOffset = 0;
    public static byte[][][] frameTableA;
    public static byte[][][] frameTableB;
    public static byte[][][] frameTableC;

    public final void draw(Renderer g)
    {
        if (!this.hidden)
        {
            if (this.mode == 2)
            {
                if (Entity.hudIcon != null)
                {
                    HudPainter.drawPlate(g, Entity.hudPlate, this.x, this.y - this.bodyHeight - this.squashOffset - this.frameH - 20 - 30, 2);
                    g.drawImage(Entity.hudIcon, this.x, this.y - this.bodyHeight - this.heightOffset - this.frameH - 20, 33);
                }
            }
            this.drawBelow(g, this.x, this.y);
            this.drawMarkers(g, this.x, this.y);
            this.drawEffects(g);
            ItemDef def = null;
            int state = this.state;
            def = ItemRegistry.get((short) this.itemId);
            if (state > this.frames.length - 1)
            {
                state = 0;
            }
            if (this.animTick > this.frames[state][this.facing > 2 ? 2 : this.facing].length - 1)
            {
                this.animTick = 0;
            }
            g.drawImage(Entity.shadow, this.x, this.y - this.bodyHeight - this.squashOffset, 3);
            if (def.sprite != null)
            {
                if (this.frameW < 0)
                {
                    if (this.itemId <= 92)
                    {
                        this.frameH = Sprite.imageHeight(def.sprite.image) / this.frameDivisor;
                        this.frameW = Sprite.imageWidth(def.sprite.image);
                    }
                    else
                    {
                        this.frameH = Sprite.imageHeight(def.sprite.image) / 3;
                        this.frameW = Sprite.imageWidth(def.sprite.image) / 2;
                    }
                }
                int frameHx = this.frames[state][this.facing > 2 ? 2 : this.facing][this.animTick] * this.frameH;
                int frameWx = 0;
                if (this.itemId > 92)
                {
                    frameWx = this.frames[state][this.facing > 2 ? 2 : this.facing][this.animTick] / 3 * this.frameW;
                    frameHx = this.frames[state][this.facing > 2 ? 2 : this.facing][this.animTick] % 3 * this.frameH;
                }
                g.drawRegion(def.sprite, frameWx, frameHx, this.frameW, this.frameH, this.facing > 2 ? 2 : 0, this.x, this.y - 8 - this.bodyHeight - this.heightOffset, 33);
                this.hasSprite = true;
            }
            else
            {
                this.hasSprite = false;
            }
            this.drawStatusAt(g, this.x - 1, this.y - this.prevOffset - this.bodyHeight + this.bodyOffset - this.frameH - 20, 2);
            this.drawAbove(g, this.x, this.y);
            this.drawForeground(g);
            super.draw(g);
        }
    }

    public final void update()
    {
        super.update();
        if (!this.silenced)
        {
            long time = Clock.millis();
            long timeSinceSound = time - this.lastSoundTime;
            if (timeSinceSound >= 5000L)
            {
                this.lastSoundTime = time;
                Requests.instance().queryEntity((short) this.typeId);
            }
        }
        this.updateStatus();
        this.checkExpiry();
        if (this.state == 4)
        {
            this.squashOffset += 3;
            if (this.squashOffset > 11)
            {
                this.squashOffset = 11;
            }
        }
        else
        {
            this.squashOffset = 0;
        }
        if (!this.isActive())
        {
            return;
        }
        if (!this.paused)
        {
            this.think();
            if (this.state != 4 && this.state != 3 && this.state != 2)
            {
                if (!this.aggressive || this.locked)
                {
                    if (!this.frozen)
                    {
                        this.wander();
                    }
                }
                else if (this.cooldown > 0)
                {
                    if (!this.frozen)
                    {
                        this.chase();
                    }
                }
                else if (!this.tryAttack())
                {
                    this.findTarget();
                }
            }
            int terrain = Game.world.terrainAt(this.x + this.probeDx, this.y + this.probeDy);
            if (!this.frozen)
            {
                this.move(this.direction, terrain);
            }
            // while the HUD icon is missing, request it again every 120 updates
            if (this.mode == 2 && Entity.hudIcon == null)
            {
                if (this.respawnTimer > 0)
                {
                    --this.respawnTimer;
                }
                if (this.respawnTimer <= 0)
                {
                    Requests.instance().queryResource((short) 9999);
                    this.respawnTimer = 120;
                }
            }
        }
    }

    public static void cinitclone()
    {
        frameTableA = new byte[][][]
        {
            new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1
                }
            }, new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1
                }
            }, new byte[][]
            {
                new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }
            }
        };
        frameTableB = new byte[][][]
        {
            new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2, 0, 0
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1, 0, 0
                }
            }, new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2, 0, 0
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1, 0, 0
                }
            }, new byte[][]
            {
                new byte[]
                {
                    2, 2, 2, 2, 3, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 2, 3, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 2, 3, 3, 3, 3
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4, 4, 4
                }
            }
        };
        frameTableC = new byte[][][]
        {
            new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1
                }
            }, new byte[][]
            {
                new byte[]
                {
                    0, 0, 1, 1, 2, 2
                }, new byte[]
                {
                    1, 1, 0, 0, 2, 2
                }, new byte[]
                {
                    2, 2, 0, 0, 1, 1
                }
            }, new byte[][]
            {
                new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }, new byte[]
                {
                    2, 2, 2, 3, 3, 3
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }
            }, new byte[][]
            {
                new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }, new byte[]
                {
                    4, 4, 4, 4, 4, 4
                }
            }
        };
    }

    static
    {
        Static.regClass(0x5b);
        cinitclone();
    }

}

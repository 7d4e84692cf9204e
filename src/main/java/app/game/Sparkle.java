package app.game;

//class 93
public final class Sparkle extends Creature
{

    public Sparkle(int typeId, int itemId, int kind, String label, int startX, int startY, int maxHealth, int height)
    {
        this.layer = 1;
        this.kind = kind;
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
        this.direction = 1;
        this.facing = 0;
        this.frameDivisor = 6;
        this.frameH = -1;
        this.frameW = -1;
        this.prevOffset = -2;
    }

    private int frameOffset = 0;
    private boolean flashing = false;
    private int flashCounter = 0;
    private int flashStep;

    public final void draw(Renderer g)
    {
        if (!this.hidden)
        {
            ItemDef def;
            if ((def = ItemRegistry.get((short) this.itemId)).sprite != null)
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
                int frameHx = this.pattern[this.animTick / 3] * this.frameH;
                int frameWx = 0;
                if (this.itemId > 92)
                {
                    frameWx = this.pattern[this.animTick / 3] / 3 * this.frameW;
                    frameHx = this.pattern[this.animTick / 3] % 3 * this.frameH;
                }
                if (this.flashing)
                {
                    if (this.flashTime > 0)
                    {
                        g.drawRegion(def.sprite, frameWx, frameHx, this.frameW, this.flashStep, 0, this.x, this.y - this.frameH / 2, 33);
                        g.drawRegion(def.sprite, frameWx, frameHx + this.frameH - this.flashStep, this.frameW, this.flashStep, 0, this.x, this.y - this.frameH / 2 + this.flashStep, 33);
                    }
                }
                else
                {
                    g.drawRegion(def.sprite, frameWx, frameHx, this.frameW, this.frameH, 0, this.x + this.offsets[0][this.frameOffset / 3], this.y + this.offsets[1][this.frameOffset / 3], 33);
                }
            }
            if (this.state != 4 && !this.flashing)
            {
                this.drawStatus(g, 0);
            }
        }
    }

    public static byte[] pattern;
    public static byte[][] offsets;

    public final void update()
    {
        this.checkExpiry();
        if (this.state != 4)
        {
            if (this.flashing)
            {
                this.flashTime++;
                this.flashStep += 2;
                if (this.flashStep >= (this.frameH - 1) / 2)
                {
                    this.flashing = false;
                    this.flashTime = 0;
                    this.flashStep = 10;
                }
            }
            this.animTick++;
            if (this.animTick / 3 > pattern.length - 1)
            {
                this.animTick = 0;
            }
            this.frameOffset++;
            if (this.frameOffset / 3 > offsets[0].length - 1)
            {
                this.frameOffset = 0;
            }
        }
        super.update();
    }

    public final void checkExpiry()
    {
        if (this.state == 4)
        {
            if (Rand.nextInt(3) == 1)
            {
                if (Rand.nextInt(2) == 1)
                {
                    SceneManager.pendingScene = 103;
                }
                int count = Rand.between(1, 3);
                for (int i = 0; i < count; i++)
                {
                    int xx = Rand.spread(20);
                    int yy = Rand.spread(30);
                    Effects.spawn(36, this.x + xx, this.y + yy - this.frameH / 2);
                    if (Rand.nextInt(3) == 1)
                    {
                        int spr = 9;
                        Effects.spawn(spr, this.x + xx, this.y + yy - this.frameH / 2);
                    }
                }
            }
            if (this.lifetime >= 0 && (Game.now - this.stateStart) / 1000L > this.lifetime - 1)
            {
                this.resetState();
                this.flashing = true;
                this.flashTime = 0;
                this.flashStep = 10;
                int spr = 81;
                int slot = 39;
                Effects.spawnTimed(spr, this.x, this.y - 20, 200, (short) 0, (byte) 0);
                Effects.spawn(slot, this.x, this.y - this.frameH / 2);
            }
        }
        else if (this.health <= 0)
        {
            this.health = 0;
            this.state = 4;
            this.onDeath();
            this.stateStart = Game.now;
        }
    }

    public static void cinitclone()
    {
        pattern = new byte[]
        {
            0, 1, 2, 3, 4, 5, 5, 5, 5, 4, 3, 2, 1, 0
        };
        offsets = new byte[][]
        {
            new byte[8], new byte[]
            {
                0, 0, -1, -1, 0, 0, 1, 1
            }
        };
    }

    static
    {
        Static.regClass(0x5d);
        cinitclone();
    }

}

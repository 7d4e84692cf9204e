/*
 * Animates a creature that drops to zero health, throws out effects while in state 4, and
 * reappears after a delay. update advances two looping counters, each holding a table entry for 3
 * updates: frame picks the pattern cell and frameOffset picks a small vertical shift. checkExpiry
 * moves a creature with no health into state 4, spawns effects while it stays there, and after
 * respawnDelay seconds respawns it and starts a flash. During the flash, render draws the sprite
 * cell as two growing strips instead of the whole cell.
 */
package app.game;

import game.ui.Static;

//class 93
public final class Sparkle extends Creature
{

    /**
     * Unlike Beast, it sets moveMode 1, uses six cell rows per sheet, and assigns no frame table;
     * its animation comes from the static pattern and offsets tables.
     */
    public Sparkle(int actorId, int itemId, int kind, String name, int startX, int startY, int maxHealth, int attack)
    {
        this.phase = 1;
        this.type = kind;
        this.actorId = actorId;
        this.itemId = itemId;
        this.homeX = startX;
        this.homeY = startY;
        this.x = startX;
        this.y = startY;
        this.name = name;
        this.maxHp = maxHealth;
        this.hp = maxHealth;
        this.attack = (short) attack;
        this.moveMode = 1;
        this.direction = 0;
        this.frameRows = 6;
        this.height = -1;
        this.width = -1;
        this.prevOffset = -2;
    }

    /**
     * offsets is read at index frameOffset / 3. flashStep is the height of each strip drawn while
     * flashing and starts at 10.
     */
    private int frameOffset = 0;
    private boolean flashing = false;
    private int flashTime = 0;
    private int flashStep;

    public final void render(Canvas g)
    {
        if (!this.dead)
        {
            ItemDef def;
            if ((def = ItemTable.get((short) this.itemId)).image != null)
            {
                if (this.width < 0)
                {
                    if (this.itemId <= 92)
                    {
                        this.height = FontMetrics.height(def.image.bitmap) / this.frameRows;
                        this.width = FontMetrics.width(def.image.bitmap);
                    }
                    else
                    {
                        this.height = FontMetrics.height(def.image.bitmap) / 3;
                        this.width = FontMetrics.width(def.image.bitmap) / 2;
                    }
                }
                // Each pattern entry is held for 3 updates because frame advances once per update.
                // The cell lookup is the same as Beast's: one column for ids up to 92, and a 2x3
                // grid above that.
                int frameHx = this.pattern[this.frame / 3] * this.height;
                int frameWx = 0;
                if (this.itemId > 92)
                {
                    frameWx = this.pattern[this.frame / 3] / 3 * this.width;
                    frameHx = this.pattern[this.frame / 3] % 3 * this.height;
                }
                // A flash draws the top flashStep pixels of the cell with the bottom flashStep
                // pixels directly beneath them, leaving out the middle. Nothing is drawn while
                // flashTime is still 0.
                if (this.flashing)
                {
                    if (this.flashTime > 0)
                    {
                        g.drawRegion(def.image, frameWx, frameHx, this.width, this.flashStep, 0, this.x, this.y - this.height / 2, 33);
                        g.drawRegion(def.image, frameWx, frameHx + this.height - this.flashStep, this.width, this.flashStep, 0, this.x, this.y - this.height / 2 + this.flashStep, 33);
                    }
                }
                else
                {
                    // Row 0 of offsets shifts x and row 1 shifts y, both read at frameOffset / 3.
                    g.drawRegion(def.image, frameWx, frameHx, this.width, this.height, 0, this.x + this.offsets[0][this.frameOffset / 3], this.y + this.offsets[1][this.frameOffset / 3], 33);
                }
            }
            if (this.state != 4 && !this.flashing)
            {
                this.drawStatus(g);
            }
        }
    }

    public static byte[] pattern;
    public static byte[][] offsets;

    /**
     * Expiry runs before the counters, and while state is 4 the counters stay frozen. Flash
     * example: with height 40 the flash ends once flashStep reaches (40 - 1) / 2 = 19, so starting
     * from 10 it takes 5 updates (12, 14, 16, 18, 20).
     */
    public final void update()
    {
        this.checkExpiry();
        if (this.state != 4)
        {
            if (this.flashing)
            {
                this.flashTime++;
                this.flashStep += 2;
                if (this.flashStep >= (this.height - 1) / 2)
                {
                    this.flashing = false;
                    this.flashTime = 0;
                    this.flashStep = 10;
                }
            }
            this.frame++;
            // frame cycles through 0..41, because pattern has 14 entries each held for 3 updates.
            // frameOffset cycles through 0..23 over the 8 offset columns.
            if (this.frame / 3 > pattern.length - 1)
            {
                this.frame = 0;
            }
            this.frameOffset++;
            if (this.frameOffset / 3 > offsets[0].length - 1)
            {
                this.frameOffset = 0;
            }
        }
        super.update();
    }

    /**
     * A respawn needs a respawnDelay of 0 or more and at least respawnDelay whole elapsed seconds.
     * With a delay of 5, the first respawn comes at 5000 ms after stateTime (5000 / 1000 = 5 > 4).
     * A negative delay never respawns.
     */
    public final void checkExpiry()
    {
        if (this.state == 4)
        {
            // Effects spawn only on updates where MathUtil.random(3) returns 1. Each such update
            // spawns 1 to 3 of them around the middle of the body, some paired with a second
            // effect.
            if (MathUtil.random(3) == 1)
            {
                if (MathUtil.random(2) == 1)
                {
                    GameState.soundId = 103;
                }
                int count = MathUtil.randomBetween(1, 3);
                for (int i = 0; i < count; i++)
                {
                    int xx = MathUtil.randomSpread(20);
                    int yy = MathUtil.randomSpread(30);
                    Effects.spawnEffect(36, this.x + xx, this.y + yy - this.height / 2);
                    if (MathUtil.random(3) == 1)
                    {
                        Effects.spawnEffect(9, this.x + xx, this.y + yy - this.height / 2);
                    }
                }
            }
            if (this.respawnDelay >= 0 && (Game.time - this.stateTime) / 1000L > this.respawnDelay - 1)
            {
                this.respawn();
                this.flashing = true;
                this.flashTime = 0;
                this.flashStep = 10;
                Effects.spawnTimed(81, this.x, this.y - 20, 200, (short) 0, (byte) 0);
                Effects.spawnEffect(39, this.x, this.y - this.height / 2);
            }
        }
        else if (this.hp <= 0)
        {
            this.hp = 0;
            this.state = 4;
            this.clearStatus();
            this.stateTime = Game.time;
        }
    }

    public static void cinitclone()
    {
        // pattern lists 14 cell numbers. offsets holds an all-zero x row and a y row, both 8 long.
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

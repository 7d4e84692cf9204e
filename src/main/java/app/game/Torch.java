/*
 * Animates a sprite effect drawn beside a point; its three kinds differ in offset, stepping speed
 * and number of copies. update steps through the kind's row of frameTable on game ticks. After the
 * row is finished, update picks a random pause during which neither update nor draw does anything.
 * draw looks up the sprite by slot, reads its cell size once from SpriteSizes, and draws one or
 * two cells from a vertical strip at the offset position. Kinds other than 0, 1 and 2 get no
 * offsets and are never drawn or animated.
 */
package app.game;

import game.ui.Static;

//class 5c
public final class Torch
{

    /**
     * nextChangeTime starts at the current time, so the first update already animates. The
     * cycleLength set here is replaced the first time a row is finished.
     */
    public Torch(byte type, int imgIndex)
    {
        this.slot = imgIndex;
        this.kind = type;
        this.nextChangeTime = Clock.now();
        switch (this.kind)
        {
            case 0:
                this.offsetX = 5;
                this.offsetY = -25;
                this.cycleLength = 1;
                break;
            case 1:
                this.offsetX = 0;
                this.offsetY = -12;
                this.cycleLength = 2;
                break;
            case 2:
                this.offsetX = 5;
                this.offsetY = 0;
                this.cycleLength = 3;
                break;
        }
    }

    /**
     * frameIndex and altFrameIndex walk through frameTable[kind]. frame and altFrame hold the cell
     * numbers they point at, which draw multiplies by height.
     */
    private byte frameIndex = 0;
    private byte altFrameIndex = 0;
    private byte frame = 0;
    private byte altFrame = 0;
    private int slot = 0;
    private byte kind = 0;
    private int width = 0;
    private int height = 0;
    /**
     * While this time is still in the future the torch is paused: draw shows nothing and update
     * leaves every counter alone.
     */
    private long nextChangeTime;
    private int cycleLength;
    private int offsetX;
    private int offsetY;

    public final void draw(Canvas g, int x, int y)
    {
        FontMetrics sprite = null;
        if ((sprite = SpriteCache.load(this.slot)) != null)
        {
            if (sprite.bitmap != null)
            {
                // The cell size comes from SpriteSizes for this slot and is read on the first draw
                // that finds a bitmap. A zero in either value makes it read again.
                if (this.width == 0 || this.height == 0)
                {
                    this.width = SpriteSizes.sizes[this.slot][0];
                    this.height = SpriteSizes.sizes[this.slot][1];
                }
                if (this.nextChangeTime - Clock.now() < 0L)
                {
                    // Kind 0 draws one copy: at +offsetX using frame, or at -offsetX using
                    // altFrame when mirrored is set. Kind 1 draws one copy. Kind 2 draws both
                    // sides at once, each side with its own frame.
                    switch (this.kind)
                    {
                        case 0:
                            if (this.mirrored == 0)
                            {
                                g.drawRegion(sprite, 0, this.frame * this.height, this.width, this.height, 0, x + this.offsetX, y + this.offsetY, 3);
                            }
                            else
                            {
                                g.drawRegion(sprite, 0, this.altFrame * this.height, this.width, this.height, 0, x - this.offsetX, y + this.offsetY, 3);
                            }
                            break;
                        case 1:
                            g.drawRegion(sprite, 0, this.frame * this.height, this.width, this.height, 0, x + this.offsetX, y + this.offsetY, 3);
                            break;
                        case 2:
                            g.drawRegion(sprite, 0, this.frame * this.height, this.width, this.height, 0, x + this.offsetX, y + this.offsetY, 3);
                            g.drawRegion(sprite, 0, this.altFrame * this.height, this.width, this.height, 0, x - this.offsetX, y + this.offsetY, 3);
                            break;
                    }
                }
            }
        }
    }

    public static byte[][] frameTable;
    /**
     * Set from the parity of the last random pause: an even pause gives 0, an odd one gives 1.
     */
    private int mirrored;

    /**
     * Kind 0 moves frame every 2nd tick and altFrame every 4th; kind 2 moves them every 2nd and
     * 3rd tick; kind 1 moves frame on every update. Only the main index starts a pause when it
     * wraps, while altFrameIndex simply restarts.
     */
    public final void update()
    {
        if (this.nextChangeTime - Clock.now() < 0L)
        {
            switch (this.kind)
            {
                case 0:
                    if (Game.tick % 2 == 0)
                    {
                        this.frameIndex++;
                    }
                    // Row 0 has 29 entries. After the last one comes a pause of cycleLength
                    // seconds: if MathUtil.random(10) returns 3, the torch waits 3000 ms and
                    // mirrored becomes 1.
                    if (this.frameIndex > frameTable[this.kind].length - 1)
                    {
                        this.frameIndex = 0;
                        this.cycleLength = MathUtil.random(10);
                        this.nextChangeTime = this.cycleLength * 1000 + Clock.now();
                        if (this.cycleLength % 2 == 0)
                        {
                            this.mirrored = 0;
                        }
                        else
                        {
                            this.mirrored = 1;
                        }
                    }
                    this.frame = frameTable[this.kind][this.frameIndex];
                    if (Game.tick % 4 == 0)
                    {
                        this.altFrameIndex++;
                    }
                    if (this.altFrameIndex > frameTable[this.kind].length - 1)
                    {
                        this.altFrameIndex = 0;
                    }
                    this.altFrame = frameTable[this.kind][this.altFrameIndex];
                    break;
                case 1:
                    // Row 1 has 24 entries, and its index advances on every update with no tick
                    // check.
                    this.frameIndex++;
                    if (this.frameIndex > frameTable[this.kind].length - 1)
                    {
                        this.frameIndex = 0;
                        this.cycleLength = MathUtil.random(10);
                        this.nextChangeTime = this.cycleLength * 1000 + Clock.now();
                    }
                    this.frame = frameTable[this.kind][this.frameIndex];
                    break;
                case 2:
                    if (Game.tick % 2 == 0)
                    {
                        this.frameIndex++;
                    }
                    // Row 2 has 20 entries. Its pause is chosen the same way as kind 0's but does
                    // not change mirrored.
                    if (this.frameIndex > frameTable[this.kind].length - 1)
                    {
                        this.frameIndex = 0;
                        this.cycleLength = MathUtil.random(10);
                        this.nextChangeTime = this.cycleLength * 1000 + Clock.now();
                    }
                    this.frame = frameTable[this.kind][this.frameIndex];
                    if (Game.tick % 3 == 0)
                    {
                        this.altFrameIndex++;
                    }
                    if (this.altFrameIndex > frameTable[this.kind].length - 1)
                    {
                        this.altFrameIndex = 0;
                    }
                    this.altFrame = frameTable[this.kind][this.altFrameIndex];
                    break;
            }
        }
    }

    public static void cinitclone()
    {
        // One row per kind, each a list of cell numbers in the sprite's vertical strip. The length
        // of a row sets how long a run lasts before the next pause.
        frameTable = new byte[][]
        {
            new byte[]
            {
                0, 1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4
            }, new byte[]
            {
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3, 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3
            }, new byte[]
            {
                0, 0, 1, 1, 2, 2, 1, 3, 3, 3, 0, 0, 1, 1, 2, 2, 1, 3, 3, 3
            }
        };
    }

    static
    {
        // Registers with Static.regClass and fills frameTable once, when the class loads, before
        // any update can index it.
        Static.regClass(0x5c);
        cinitclone();
    }

}

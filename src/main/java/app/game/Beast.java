/*
 * Drives a map creature that walks, chases and fights: update runs its per-tick logic and render
 * draws its current sprite cell with overlays. The constructor picks one of three shared frame
 * tables by kind. render turns the table entry for state, direction and frame into a cell of the
 * item's sprite sheet, and measures the cell size on the first draw. update runs the Creature
 * update, asks Connection for this creature's info every 5000 ms, advances the squash lift that
 * render uses, and then chooses between wandering, moving to a target, attacking or finding a
 * target. The static block fills the tables when the class loads.
 */
package app.game;

import game.ui.Static;

//class 5b
public final class Beast extends Creature
{

    /**
     * Copies the start position into both the current and the home coordinates, and starts at full
     * health. A width and height of -1 mark the sprite cell as not yet measured, and render fills
     * them on the first draw. Kinds 3 and 8 use frameTableA, 5 and 19 use frameTableB, and 10 uses
     * frameTableC; for any other kind the constructor leaves frames unassigned. Kind 8 also widens
     * attackRange from 50 to 80.
     */
    public Beast(int actorId, int itemId, int kind, String name, int startX, int startY, int maxHealth, int attack)
    {
        this.dx = 0;
        this.type = kind;
        this.phase = 1;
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
        this.direction = 0;
        this.moveMode = 0;
        this.height = -1;
        this.width = -1;
        this.frameRows = 5;
        this.moveSpeed = 3;
        this.viewRange = 70;
        this.bounce = 0;
        this.prevOffset = -2;
        // Drawn through MathUtil.randomBetween(60, 85), so creatures built at the same moment can
        // get different idle times.
        this.idleTime = MathUtil.randomBetween(60, 85);
        this.attackRange = 50;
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
                this.attackRange = 80;
                break;
            case 10:
                this.frames = frameTableC;
                break;
        }
        // Seeding lastPing with the current time delays the first requestMonsterInfo in update by
        // a full 5000 ms instead of sending it on the first tick.
        this.lastPing = Clock.now();
    }

    /**
     * Vertical lift that render uses while state is 4. update raises it by 3 per update up to 11,
     * and resets it to 0 in any other state.
     */
    private int squashOffset = 0;
    private int dx;
    /**
     * Countdown, in updates, between HUD image requests. Its default of 0 lets the first request
     * go out on the first qualifying update.
     */
    private int iconRequestTimer;
    /**
     * Shared animation tables indexed as [state][direction capped at 2][frame]; each entry is a
     * cell number in the item's sprite sheet.
     */
    public static byte[][][] frameTableA;
    public static byte[][][] frameTableB;
    public static byte[][][] frameTableC;

    /**
     * Draws nothing once dead. The order sets the layering: HUD plate and icon, shadow, chase
     * marker and status come first, then the body cell, then the label, overlay and status
     * effects, and finally the Creature render.
     */
    public final void render(Canvas g)
    {
        if (!this.dead)
        {
            if (this.behavior == 2)
            {
                if (Creature.hudIcon != null)
                {
                    g.drawImage(Creature.hudPlate, this.x, this.y - this.bodyHeight - this.squashOffset - this.height - 20 - 30, 2);
                    g.drawImage(Creature.hudIcon, this.x, this.y - this.bodyHeight - this.heightOffset - this.height - 20, 33);
                }
            }
            this.drawShadow(g, this.x, this.y);
            this.drawChaseMarker(g, this.x, this.y);
            this.drawStatus(g);
            ItemDef def = null;
            // A local copy, so a state past the table falls back to row 0 for drawing without
            // changing the state field itself.
            int state = this.state;
            def = ItemTable.get((short) this.itemId);
            if (state > this.frames.length - 1)
            {
                state = 0;
            }
            // Directions above 2 reuse row 2 of the table. The frame field wraps to 0 when it runs
            // past the end of that row.
            if (this.frame > this.frames[state][this.direction > 2 ? 2 : this.direction].length - 1)
            {
                this.frame = 0;
            }
            g.drawImage(Creature.shadow, this.x, this.y - this.bodyHeight - this.squashOffset, 3);
            // Without a loaded image the body is not drawn and visible becomes false.
            if (def.image != null)
            {
                // Measured only once. Item ids up to 92 use one column of frameRows cells (5
                // here), and higher ids use a grid of 2 columns by 3 rows. Example: a 40x100
                // bitmap with id 50 gives cells of 40x20.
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
                // For ids up to 92 the cell number only picks the row, so cell 3 with height 20
                // starts at y 60, x 0. For higher ids cell c sits at column c / 3 and row c % 3,
                // so cell 4 starts at x = width, y = height.
                int frameHx = this.frames[state][this.direction > 2 ? 2 : this.direction][this.frame] * this.height;
                int frameWx = 0;
                if (this.itemId > 92)
                {
                    frameWx = this.frames[state][this.direction > 2 ? 2 : this.direction][this.frame] / 3 * this.width;
                    frameHx = this.frames[state][this.direction > 2 ? 2 : this.direction][this.frame] % 3 * this.height;
                }
                // Directions above 2 pass transform 2 instead of 0, which goes with reusing row 2
                // above.
                g.drawRegion(def.image, frameWx, frameHx, this.width, this.height, this.direction > 2 ? 2 : 0, this.x, this.y - 8 - this.bodyHeight - this.heightOffset, 33);
                this.visible = true;
            }
            else
            {
                this.visible = false;
            }
            this.drawLabel(g, this.x - 1, this.y - this.prevOffset - this.bodyHeight + this.bodyOffset - this.height - 20, 2);
            this.drawOverlay(g, this.x, this.y);
            this.drawStatusEffects(g);
            super.render(g);
        }
    }

    /**
     * Runs the Creature update first. The ping, status, expiry and squash steps run even when
     * isActive is false, while animation and the AI choice only run when the creature is active
     * and not paused.
     */
    public final void update()
    {
        super.update();
        if (!this.offline)
        {
            long time = Clock.now();
            // Once 5000 ms have passed since lastPing, asks Connection for this creature's info by
            // actorId and restarts the interval.
            if (time - this.lastPing >= 5000L)
            {
                this.lastPing = time;
                Connection.getInstance().requestMonsterInfo((short) this.actorId);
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
            this.tickAnimation();
            // States 2, 3 and 4 skip every movement choice. Otherwise, a creature that is not
            // chasing, or is locked, wanders. A chaser still on cooldown moves toward its target.
            // A chaser off cooldown tries to attack, and searches for a target when tryAttack
            // returns false. frozen blocks wander and moveToTarget but not the attack branch.
            if (this.state != 4 && this.state != 3 && this.state != 2)
            {
                if (!this.chasing || this.locked)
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
                        this.moveToTarget();
                    }
                }
                else if (!this.tryAttack())
                {
                    this.findTarget();
                }
            }
            // Reads the tile one step ahead (position plus stepX and stepY); unless frozen,
            // checkTile reacts to that tile using the current moveMode.
            int terrain = Game.map.tileAt(this.x + this.stepX, this.y + this.stepY);
            if (!this.frozen)
            {
                this.checkTile(this.moveMode, terrain);
            }
            // while the HUD icon is missing, request it again every 120 updates
            if (this.behavior == 2 && Creature.hudIcon == null)
            {
                // Because the timer is decremented before the check, a timer reset to 120 fires
                // again 120 updates later. Updates that happen while paused or inactive do not
                // count.
                if (this.iconRequestTimer > 0)
                {
                    --this.iconRequestTimer;
                }
                if (this.iconRequestTimer <= 0)
                {
                    Connection.getInstance().requestHudImage((short) 9999);
                    this.iconRequestTimer = 120;
                }
            }
        }
    }

    /**
     * Builds the three frame tables. Each has five state rows of three direction sequences; the
     * sequences are six entries long in frameTableA and frameTableC and eight in frameTableB.
     * frameTableC holds the same values as frameTableA in arrays of its own.
     */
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
        // Registers with Static.regClass and then fills the tables, once, when the class loads, so
        // they exist before any constructor assigns one to frames.
        Static.regClass(0x5b);
        cinitclone();
    }

}

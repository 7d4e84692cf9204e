/*
 * Holds position, velocity and frame state for one animated effect. advance moves it by its
 * velocity, updateFrame steps the frame counter and sets finished once ticks reach lifetime, and
 * draw renders the current image through the static frames array, indexed by kind. advance and
 * updateFrame both increment ticks.
 */
package app.game;

import game.ui.Static;

public final class AnimatedSprite2
{
    public int posX;

    public int posY;

    public boolean finished = false;

    public int frame;

    public boolean looping = false;

    public int frameCount;

    public int velocityX;

    public int velocityY;

    public int lifetime;

    public int ticks;

    public int kind = 0;

    public int startFrame;

    public String label;

    public ObjectList effects;

    public int posY2;

    public int originY;

    public int originX;

    public int spawnDelay;

    public int rate;

    public int transform;

    public static AnimatedSprite[] frames;

    public int scaleX;

    public int scaleY;

    static
    {
        Static.regClass( 36 );
        cinitclone();
    }

    public AnimatedSprite2()
    {

    }

    public AnimatedSprite2( final int posX, final int posY )
    {
        this.posX = posX;
        this.posY = posY;
    }

    public final void advance()
    {
        this.ticks++;

        this.posX += this.velocityX;
        this.posY += this.velocityY;
    }

    public final void draw( final Canvas g )
    {
        if ( this.finished )
            return;

        int addone = 0;

        if ( this.looping && this.ticks >= this.startFrame )
        {
            addone = 1;
        }

        // The frame counter is halved, so each image stays for two updateFrame calls. For example,
        // frame 5 draws image 2, or image 3 once looping is set and ticks has reached startFrame.
        frames[ this.kind ].drawFrame( 0 + this.frame / 2 + addone, this.posX, this.posY, this.transform, 3, g );

    }

    public final void updateFrame()
    {
        // kind 0 waits until the meter reaches 10
        boolean conditionReached1 = true;
        if ( this.kind == 0 && Effects.meter.value() < 10 )
        {
            conditionReached1 = false;
        }
        if ( !conditionReached1 )
        {
            return;
        }

        this.ticks++;

        if ( this.frameCount > 1 )
        {
            this.frame++;

            // With frameCount 3, frame runs 0 to 5 and resets at 6, because 6 / 2 equals 3.
            if ( this.frame / 2 >= this.frameCount )
            {
                this.frame = 0;
            }
        }

        if ( this.ticks >= this.lifetime )
        {
            this.finished = true;
        }
    }

    public static void cinitclone()
    {
    }

}

/*
 * The screen shown while a session starts. It draws a black screen with a loading image, a spinner
 * and an optional countdown. Each tick checks several timers measured from startTime, which
 * onEnter sets. Once enabled, ready and logged in, and either power is at most 5 or 45 seconds
 * have passed, it moves to the Tutorial or the world screen and sends commands 12 and 59. It also
 * dispatches Game.pendingAction when Game.deadline passes, and warns when a wait exceeds 15
 * seconds.
 */
package app.game;

import game.ui.Static;

public final class SessionScreen extends Screen
{
    public boolean ready = false;

    public boolean showArrival = false;

    /**
     * Static, so it is shared by every instance; cinitclone resets it to false. The screen change
     * in tick requires it.
     */
    public static boolean enabled = false;

    public boolean pendingSave = false;

    private long startTime;

    private long remainingSeconds;

    public byte[] data;

    public static byte[] table;

    static
    {
        Static.regClass( 37 );
        cinitclone();
    }

    // Resets the static state.
    public static void cinitclone()
    {
        enabled = false;
        table = new byte[] { 2, 0, 3, 2, 3, 2, 6, 2, 2, 2, 6, 5, 5, 5, 6, 4, 4, 3, 6, 8, 8, 8, 8, 8, 8, 4, 4, 4, 6, 3,
                             3, 3, 6, 1, 1, 1, 5, 5, 5, 5, 5, 5, 8, 8, 8, 8, 5, 6, 5, 5, 5, 2, 5, 0 };
    }

    public final void onEnter()
    {
        Clock.reset();
        super.onEnter();

        // Baseline for the 180-second and 45-second checks in tick, both measured against
        // Game.time.
        this.startTime = Game.time;

        Game.inputBuffer.clear();

        Config.idleCounter = 0;
    }

    public final void render( final Canvas g )
    {
        g.setColor( 0 );
        g.fillRect( 0, 0, Game.screenWidth, Game.screenHeight );
        if ( Assets.loadingImage != null )
        {
            g.drawImage( Assets.loadingImage, Game.centerX, Game.centerY - 16, 3 );
            // % binds tighter than <<, so the source y is (tick % 12) * 16, cycling through 12
            // frames from 0 to 176.
            g.drawRegion( HudPanel.spinner, 0, Game.tick % 12 << 4, 16, 16, 0, Game.centerX,
                    Game.centerY + FontMetrics.height( Assets.loadingImage.bitmap ) / 2 - 9, 3 );

            if ( this.remainingSeconds > 0 )
            {
                Font.defaultFont.drawString( g, this.remainingSeconds + "", Game.centerX, Game.centerY
                        + FontMetrics.height( Assets.loadingImage.bitmap ) / 2 - 15, 2, false );
            }
        }

    }

    public final void tick()
    {
        // While more than 180 seconds have passed, a new timeout message appears whenever no popup
        // is open.
        if ( ( Game.time - this.startTime ) / 1000 > 180 )
        {
            if ( Game.popup == null )
            {
                Game.showMessage( GameText.serverTimeout, new Button( GameText.timeoutButtonLabel, 0 ) );
                if ( Effects.player != null )
                {
                    Effects.player.refresh();
                }
            }
        }

        if ( enabled && this.ready && Account.loggedIn && ( Power.current.getValue() <= 5 || ( Game.time - this.startTime ) / 1000 > 45 ) )
        {
            // When progress matches (0, -5), the Tutorial is shown; any other state goes to the
            // world screen.
            if ( Effects.progress.matches( 0, -5 ) )
            {
                Game.nextScreen = new Tutorial();
                Game.nextScreen.show();
                Game.nextScreen.onEnter();
            }
            else
            {
                Effects.player.respawn();
                Effects.player.target = null;
                Effects.player.refresh();
                Game.worldScreen.onEnter();
                Game.worldScreen.show();

                if ( Account.notice.length() > 0 && Account.hasNotice )
                {
                    Account.hasNotice = false;

                    Game.showNotice( GameText.serverNotice + "\n" + Account.notice, GameText.accountNoticeTitle );
                }

                Game.viewOffset = Game.screenHeight / 4 * 3;

                Config.refresh();

                if ( this.showArrival )
                {
                    Effects.spawn( 58, Effects.player.tileCenterX, Effects.player.tileCenterY, Effects.player.tileCenterX, Effects.player.tileCenterY,
                               0, Effects.player.direction );
                    Effects.player.effectActive = true;
                }

                // At profile level 0, when progress matches (5, 8) and either skip option is on,
                // progress advances one step and is saved.
                if ( Game.profile.level == 0 && Effects.progress.matches( 5, 8 ) && ( Game.skipEnabled || Options.skipEnabled ) )
                {
                    Effects.progress.advance();
                    Effects.progress.save();
                }
            }

            if ( this.pendingSave )
            {
                Effects.progress.save();
                this.pendingSave = false;
            }

            Flags.sessionStarted = true;

            final Connection session = Connection.getInstance();
            session.writeCommand( ( byte ) 12 );
            session.flush();

            Connection.getInstance().sendCommand( ( byte ) 59 );

            Sound.player.stop();
        }

        if ( Game.deadline - Clock.now() > 0 )
        {
            // Whole seconds, rounded down: 4500 ms left gives 4.
            this.remainingSeconds = ( Game.deadline - Clock.now() ) / 1000;
        }

        if ( Game.deadline - Clock.now() <= 0 && Game.deadline > 0 )
        {
            this.remainingSeconds = 0;
            // Resetting deadline to 0 makes this branch fire once per deadline, because the
            // condition requires deadline > 0.
            Game.deadline = 0;
            Game.dispatcher.dispatch( Game.pendingAction );

            Flags.timerExpired = true;
            Flags.refreshPending = true;
        }

        if ( Game.waitStart > 0 && ( Clock.now() - Game.waitStart ) / 1000 > 15 )
        {
            // Clearing waitStart makes the wait warning appear once per wait.
            Game.waitStart = 0;
            Game.showMessage( GameText.waitTimeoutMessage, new Button( GameText.dismissLabel, 16 ) );
        }
    }

}

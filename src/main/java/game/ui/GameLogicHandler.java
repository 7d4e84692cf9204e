/*
 * Builds and shows the pause menu and arms a shared 30-second deadline. The static fields
 * timerRunning and deadline hold that timer state for other code to read. Both timerSuppressed and
 * Session.timerDisabled turn the timer off, and the disabled check runs last, so it overrides a
 * timer the branch before it has just armed. The static initializer runs cinitclone, which also
 * resets all three fields.
 */
package game.ui;

import app.game.Flags;
import app.game.GameText;
import app.game.Tutorial;

public final class GameLogicHandler
{
    public static boolean timerRunning;
    public static long deadline;
    public static boolean timerSuppressed;

    static
    {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone()
    {
        GameLogicHandler.timerRunning = false;
        GameLogicHandler.deadline = TimeUtil.now();
        GameLogicHandler.timerSuppressed = false;
    }

    public static void showPauseMenu()
    {
        final FrameTable commands = new FrameTable("GlobalLogicHandler vec");
        // The return entry appears only when Flags.returnAllowed is set and the current screen is
        // neither the start screen nor the menu screen. The resume entry (action 6) is always
        // added.
        if (Flags.returnAllowed && GameClock.currentScreen != GameClock.startScreen && GameClock.currentScreen != GameClock.menuScreen)
        {
            commands.add(new Widget(GameText.returnLabel, 0));
        }
        commands.add(new Widget(GameText.resume, 6));
        GameClock.showMenu(GameText.pauseMenuTitle, commands);
        app.game.Session.get().pause();
        // the deadline runs for 30 seconds unless suppressed
        if (!GameLogicHandler.timerSuppressed)
        {
            GameLogicHandler.timerRunning = true;
            GameLogicHandler.deadline = TimeUtil.now() + 30000L;
        }
        else
        {
            GameLogicHandler.timerRunning = false;
            GameLogicHandler.deadline = 0L;
        }
        if (Session.timerDisabled)
        {
            GameLogicHandler.timerRunning = false;
            GameLogicHandler.deadline = 0L;
        }
        if (Session.current != null)
        {
            Session.current.refresh();
            if (Tutorial.stage == 1)
            {
                Tutorial.next();
            }
        }
    }
}

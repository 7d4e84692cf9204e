package game.ui;

import app.game.Flags;
import app.game.GameText;
import app.game.Tutorial;

public final class GameLogicHandler
{
    public static boolean active;
    public static long deadline;
    public static boolean paused;

    static
    {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone()
    {
        GameLogicHandler.active = false;
        GameLogicHandler.deadline = TimeUtil.now();
        GameLogicHandler.paused = false;
    }

    public static void scheduleUpdate()
    {
        final FrameTable v = new FrameTable("GlobalLogicHandler vec");
        if (Flags.returnAllowed && GameClock.currentScreen != GameClock.startScreen && GameClock.currentScreen != GameClock.menuScreen)
        {
            v.add(new Widget(GameText.returnLabel, 0));
        }
        v.add(new Widget(GameText.resume, 6));
        GameClock.showMenu(GameText.pauseMenuTitle, v);
        app.game.Session.get().pause();
        // the deadline runs for 30 seconds unless paused
        if (!GameLogicHandler.paused)
        {
            GameLogicHandler.active = true;
            GameLogicHandler.deadline = TimeUtil.now() + 30000L;
        }
        else
        {
            GameLogicHandler.active = false;
            GameLogicHandler.deadline = 0L;
        }
        if (Session.timerDisabled)
        {
            GameLogicHandler.active = false;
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

package game.ui;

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
        if (Settings.optionalEntryEnabled && GameClock.screen != GameClock.homeScreen && GameClock.screen != GameClock.loadingScreen)
        {
            v.add(new Widget(GameText.optionalEntry, 0));
        }
        v.add(new Widget(GameText.defaultEntry, 6));
        GameClock.showMenu(GameText.handlerTitle, v);
        Controller.instance().halt();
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
            Session.current.interrupt();
            if (Playback.state == 1)
            {
                Playback.stop();
            }
        }
    }
}

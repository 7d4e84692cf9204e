/*
 * MIDlet entry point. startApp sets up configuration, strings, servers, the Game canvas, fonts and
 * assets in order, shows the canvas, starts the session and then the game loop. pauseApp opens the
 * pause menu, and destroyApp stops the loop and closes the connection.
 */
package b.com.silverknight;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import app.game.Assets;
import app.game.Config;
import app.game.Connection;
import app.game.Font;
import app.game.Game;
import app.game.GameLogic;
import app.game.ServerConfig;
import app.game.Session;
import app.game.SpanishStrings;
import game.ui.Static;

public final class TemMidlet extends MIDlet {
    public static Object a;
    public static Object b_4;
    public static int c;
    public static boolean d;
    public static int e;
    public static Object f;
    public static Object g;
    public static Object i;

    private static boolean started;
    private Game game;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
    }

    protected void startApp() {
        if (game != null) {
            // back from a pause
            return;
        }
        // A later full start in the same process resets Static before setting up again.
        if (started) {
            new Static().reset();
        }
        started = true;
        Config.midlet = this;
        Config.refresh();
        new SpanishStrings();
        // The region check ignores case.
        ServerConfig.usRegion = "us".equalsIgnoreCase(Config.region);
        ServerConfig.initServers();
        game = new Game();
        Font.init();
        Assets.load();
        Display.getDisplay(this).setCurrent(game);
        // The session starts before the loop, so a first screen exists when update first runs.
        Session.get().start();
        game.start();
    }

    protected void pauseApp() {
        GameLogic.showPauseMenu();
    }

    protected void destroyApp(boolean unconditional) {
        if (game != null) {
            // stop only clears the running flag, so the loop ends after its current frame.
            game.stop();
            game = null;
        }
        Connection.getInstance().close();
    }
}

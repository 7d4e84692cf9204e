/*
 * Holds a pause timer state and opens the pause menu. showPauseMenu builds Return/Resume buttons,
 * shows them, pauses the session, then arms or clears the deadline before refreshing effects and
 * possibly advancing the tutorial.
 */
package app.game;

import game.ui.Static;

public final class GameLogic {

    public static boolean timerRunning;
    public static long    deadline;
    public static boolean timerSuppressed;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void cinitclone() {
        timerRunning    = false;
        deadline        = Clock.now();
        timerSuppressed = false;
    }

    public static void showPauseMenu() {
        final ObjectList commands = new ObjectList("GlobalLogicHandler vec");

        if (Flags.returnAllowed
                && Game.currentScreen != Game.startScreen
                && Game.currentScreen != Game.menuScreen) {
            // Both buttons use the code-only constructor, so their codes (0 and 6) reach the popup
            // or screens through onCommand.
            commands.add(new Button(GameText.returnLabel, 0));
        }

        commands.add(new Button(GameText.resume, 6));

        Game.showMenu(GameText.pauseMenuTitle, commands);

        Session.get().pause();

        if (!timerSuppressed) {
            timerRunning = true;
            // The deadline is Clock.now() plus 30000, unless suppressed. Effects.timerDisabled
            // below overrides this either way, leaving the deadline at 0.
            deadline     = Clock.now() + 30000L;
        } else {
            timerRunning = false;
            deadline     = 0L;
        }

        if (Effects.timerDisabled) {
            timerRunning = false;
            deadline     = 0L;
        }
        if (Effects.current != null) {
            Effects.current.refresh();
            if (Tutorial.stage == 1) {
                Tutorial.next();
            }
        }
    }
}

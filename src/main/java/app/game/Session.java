package app.game;

/**
 * The running game session: logs in to the server of the settings, stands still while paused,
 * and ends when the connection is lost or the player returns to the start screen.
 */
public final class Session {
    private static Session instance;
    public boolean paused;

    public static Session get() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /**
     * Starts a session: what the last one left is cleared, SessionScreen shows and the login is
     * sent. The MIDlet starts the first; Return on the pause menu and its deadline start another.
     */
    public final void start() {
        Connection.getInstance().close();
        Account.loggedIn = false;
        paused = false;
        GameLogic.timerRunning = false;
        SessionScreen.enabled = false;
        Game.popup = null;
        ModalScreen.shown = false;
        Game.subScreen = null;
        Game.activeDialog = null;
        Game.activeMenu = null;
        Effects.entities.clear();
        Effects.effects.clear();
        Effects.player = null;
        Effects.current = null;
        SessionScreen first = new SessionScreen();
        Game.startScreen = first;
        Game.menuScreen = first;
        first.show();
        first.onEnter();
        login();
    }

    /**
     * Connects to the server of the settings and sends the login; the server's answer arrives
     * through Connection. SessionScreen counts down the wait, then logs in again.
     */
    public final void login() {
        Game.waitStart = Clock.now();
        Game.deadline = Clock.now() + 30000L;
        Game.pendingAction = 0;
        final String server = Config.server;
        new Thread() {
            public void run() {
                int colon = server.lastIndexOf(':');
                Connection connection = Connection.getInstance();
                if (colon < 0 || !connection.open(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))) {
                    Game.waitStart = 0;
                    Game.showAlert(GameText.connectFailure, new Button(GameText.dismissLabel, -1));
                    return;
                }
                connection.writeCommand(Connection.LOGIN);
                connection.writeString(Config.account);
                connection.writeString(Config.password);
                connection.flush();
            }
        }.start();
    }

    /** The connection is gone: the reason is shown and its button returns to the start screen. */
    public final void lost(String reason) {
        Account.loggedIn = false;
        Game.waitStart = 0;
        Game.showAlert(reason, new Button(GameText.dismissLabel, 0));
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
        GameLogic.timerRunning = false;
    }
}

/*
 * A single shared instance that resets the client and logs in. start closes the connection, clears
 * login, popup, dialog and world state, shows a new SessionScreen and calls login. login opens the
 * connection on a background thread and sends the account and password. lost shows the reason with
 * a button whose code 0 restarts the session through Screen.onCommand.
 */
package app.game;

public final class Session {
    private static Session instance;
    public boolean paused;

    public static Session get() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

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

    public final void login() {
        Game.waitStart = Clock.now();
        // The 30-second deadline is measured from the start of the login.
        Game.deadline = Clock.now() + 30000L;
        Game.pendingAction = 0;
        // Copied into a final local so the anonymous thread can read it.
        final String server = Config.server;
        new Thread() {
            public void run() {
                // The server is given as host:port and split at the last colon, so "host:5000"
                // opens host on port 5000. Without a colon the connection is not attempted.
                int colon = server.lastIndexOf(':');
                Connection connection = Connection.getInstance();
                if (colon < 0 || !connection.open(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)))) {
                    // On failure the wait indicator is cleared and a dismiss-only message (code
                    // -1) is shown.
                    Game.waitStart = 0;
                    Game.showMessage(GameText.connectFailure, new Button(GameText.dismissLabel, -1));
                    return;
                }
                connection.writeCommand(Connection.LOGIN);
                connection.writeString(Config.account);
                connection.writeString(Config.password);
                connection.flush();
            }
        }.start();
    }

    public final void lost(String reason) {
        Account.loggedIn = false;
        Game.waitStart = 0;
        Game.showMessage(reason, new Button(GameText.dismissLabel, 0));
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
        // Resuming also stops the pause-menu timer, so Game.update no longer ends the session.
        GameLogic.timerRunning = false;
    }
}

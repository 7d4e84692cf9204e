/*
 * The MIDP canvas that runs the game loop and owns the global UI state: layout metrics, the screen
 * layers, and key and pointer input. start launches a thread whose run calls update, repaints and
 * sleeps to keep about 50 ms per frame. Key and pointer events from the UI thread set latches
 * under the class lock. update copies those latches into keyPressed, pointerTapped and
 * clickPending, lets the topmost screen handle them, then clears them, so each press is seen for
 * exactly one tick. draw paints the current screen, sub-screen and popup from bottom to top.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public class Game extends javax.microedition.lcdui.Canvas implements Runnable {
    public static Game instance;

    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static int fontHeight;
    public static int lineHeight;
    public static int headerHeight;
    public static int softKeyWidth = 30;
    public static int viewOffset;
    public static int minimapMargin = 20;
    public static Point minimapStart = new Point(40, 30);
    public static boolean compactLayout;
    public static boolean compactMinimap;
    public static boolean lowDetail = true;
    public static boolean alternateFont;
    public static boolean spriteButtons;
    public static boolean alignTop;
    public static boolean skipEnabled;

    public static long time;
    public static int tick;
    /**
     * Set by Session.login to 30 seconds after the login starts; pendingAction and waitStart are
     * reset alongside it.
     */
    public static long deadline;
    public static int pendingAction;
    public static long waitStart;

    // keys: 0-9 the number keys (arrows give 2, 4, 6, 8 and fire 5), 10 '*', 11 '#', 12 and 13
    // the left and right soft keys, 14 clear
    public static final int KEY_COUNT = 15;
    /**
     * Held state: set on press and cleared on release or by clearKey.
     */
    public static boolean[] keys = new boolean[KEY_COUNT];
    /**
     * True only during the tick that follows a press.
     */
    public static boolean[] keyPressed = new boolean[KEY_COUNT];
    /**
     * Written by the event thread and copied by update, always under the class lock.
     */
    private static boolean[] keyLatch = new boolean[KEY_COUNT];
    /**
     * Every raw key code from presses and repeats is appended, mapped or not; resetKeys empties
     * it.
     */
    public static ObjectList inputBuffer = new ObjectList("typed keys");

    public static boolean touchEnabled;
    public static boolean touchMode;
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerDown;
    public static boolean pointerDragging;
    public static boolean pointerHeld;
    public static boolean pointerTapped;
    public static boolean clickPending;
    /**
     * Set on release under the class lock; tapX and tapY keep the last release point for isTapped.
     */
    private static boolean tapLatch;
    private static int tapX;
    private static int tapY;

    public static Screen currentScreen;
    public static Screen nextScreen;
    public static Screen startScreen;
    public static Screen menuScreen;
    public static Screen worldScreen;
    public static Screen subScreen;
    public static Screen popup;
    public static Minimap minimap;
    public static Dialog dialog = new Dialog();
    public static Overlay overlay = new Overlay();
    public static Widget activeDialog;
    public static Widget activeMenu;
    public static ButtonHandler dispatcher = new ButtonHandler();

    public static GameMap map = new GameMap(0, 20, 20);
    public static Profile profile = new Profile();
    public static String serverUrl;

    /**
     * Wrapper around the platform Graphics, reused while the same Graphics object is passed in.
     */
    private Canvas canvas;
    /**
     * Written by stop on another thread and read by the loop in run.
     */
    private volatile boolean running;

    public Game() {
        // Full-screen mode is set first, so getWidth and getHeight below report the full-screen
        // area.
        setFullScreenMode(true);
        instance = this;
        layout(getWidth(), getHeight());
        touchEnabled = hasPointerEvents();
        touchMode = touchEnabled;
    }

    private static void layout(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        centerX = width / 2;
        centerY = height / 2;
        headerHeight = fontHeight + 6;
    }

    /**
     * The platform calls this when the display size changes; the centre and header are recomputed
     * from the new size.
     */
    protected void sizeChanged(int w, int h) {
        layout(w, h);
    }

    public final void start() {
        running = true;
        new Thread(this).start();
    }

    public final void stop() {
        running = false;
    }

    public final void run() {
        while (running) {
            long frameStart = System.currentTimeMillis();
            try {
                update();
            } catch (Exception e) {
                e.printStackTrace();
            }
            repaint();
            serviceRepaints();
            // The frame budget is 50 ms minus the time spent, with at least 5 ms of sleep: 38 ms
            // of work sleeps 12, and 48 ms sleeps 5.
            long rest = 50 - (System.currentTimeMillis() - frameStart);
            try {
                Thread.sleep(rest > 5 ? rest : 5);
            } catch (InterruptedException e) {
                // An interrupt ends the thread without clearing running.
                return;
            }
        }
    }

    public static void update() {
        time = Clock.now();
        tick++;
        // Pairs with the locks in keyPressed and pointerReleased, so a press that arrives mid-copy
        // is neither lost nor split.
        synchronized (Game.class) {
            pointerTapped = tapLatch;
            clickPending = tapLatch;
            tapLatch = false;
            for (int i = 0; i < KEY_COUNT; i++) {
                keyPressed[i] |= keyLatch[i];
                keyLatch[i] = false;
            }
        }
        // Network messages are dispatched before the screen update, so screens see the new data in
        // the same tick.
        Connection.getInstance().dispatch();
        if (GameLogic.timerRunning && GameLogic.deadline - Clock.now() <= 0) {
            // the pause menu was left open too long: the session ends
            Session.get().start();
        }
        // the screen may close itself while it updates
        Screen screen = popup != null ? popup : subScreen != null ? subScreen : currentScreen;
        if (screen != null) {
            screen.update();
            screen.updateInput();
        }
        // Cleared at the end of the tick so a press is not seen again next tick; screens that
        // consume a press earlier use releaseKey.
        pointerTapped = false;
        clickPending = false;
        for (int i = 0; i < KEY_COUNT; i++) {
            keyPressed[i] = false;
        }
    }

    protected final void paint(Graphics g) {
        // A new wrapper is made whenever the platform passes a different Graphics object.
        if (canvas == null || canvas.graphics != g) {
            canvas = new Canvas(g);
        }
        draw(canvas);
    }

    public static void draw(Canvas g) {
        // The canvas is reset before each layer so a lower layer's translation, such as
        // WorldScreen's camera offset, does not carry into the next.
        prepareCanvas(g);
        if (currentScreen != null) {
            currentScreen.render(g);
        }
        if (subScreen != null) {
            prepareCanvas(g);
            subScreen.render(g);
        }
        if (popup != null) {
            prepareCanvas(g);
            popup.render(g);
        }
        prepareCanvas(g);
    }

    public static void prepareCanvas(Canvas g) {
        g.reset(screenWidth, screenHeight);
    }

    public static void showMenu(String title, ObjectList buttons) {
        // Replaces any popup already shown; the ModalScreen constructor lays out the buttons.
        popup = new ModalScreen(title, "", buttons);
    }

    public static void showMessage(String text, Button button) {
        popup = new ModalScreen("", text, single(button));
    }

    public static void showNotice(String text, String title) {
        // The dismiss button carries code -1, which the base Screen.onCommand ignores.
        popup = new ModalScreen(title, text, single(new Button(GameText.dismissLabel, -1)));
    }

    private static ObjectList single(Button button) {
        ObjectList list = new ObjectList("message button");
        list.add(button);
        return list;
    }

    protected final void keyPressed(int keyCode) {
        // A mapped key sets both its held state and its latch.
        int key = keyIndex(keyCode);
        if (key >= 0) {
            keys[key] = true;
            synchronized (Game.class) {
                keyLatch[key] = true;
            }
        }
        inputBuffer.add(new Integer(keyCode));
    }

    protected final void keyRepeated(int keyCode) {
        // Repeats count as fresh presses, so a held key steps menus again.
        keyPressed(keyCode);
    }

    /**
     * Release clears only the held state; keyPressed clears itself at the end of the tick.
     */
    protected final void keyReleased(int keyCode) {
        int key = keyIndex(keyCode);
        if (key >= 0) {
            keys[key] = false;
        }
    }

    /**
     * Number keys map to their digit, '*' and '#' map to 10 and 11, and codes -6, -7 and -8 map to
     * 12, 13 and 14. Any other code goes through getGameAction, so an up arrow gives UP and then
     * 2. A code the platform rejects, or one with no listed action, gives -1.
     */
    public final int keyIndex(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        switch (keyCode) {
        case KEY_STAR:
            return 10;
        case KEY_POUND:
            return 11;
        case -6:
            return 12;
        case -7:
            return 13;
        case -8:
            return 14;
        }
        int action = 0;
        try {
            action = getGameAction(keyCode);
        } catch (Exception e) {
            return -1;
        }
        switch (action) {
        case UP:
            return 2;
        case DOWN:
            return 8;
        case LEFT:
            return 4;
        case RIGHT:
            return 6;
        case FIRE:
            return 5;
        }
        return -1;
    }

    /**
     * Lets a screen consume a press, so later code in the same tick ignores it.
     */
    public static void releaseKey(int key) {
        keyPressed[key] = false;
    }

    /**
     * Clears the held state, so a key still held down is not read again before its next press.
     */
    public static void clearKey(int key) {
        keys[key] = false;
    }

    public static void resetKeys() {
        for (int i = 0; i < KEY_COUNT; i++) {
            keys[i] = false;
            keyPressed[i] = false;
        }
        inputBuffer.clear();
    }

    protected final void pointerPressed(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
        // pointerHeld stays true after release until resetPointer clears it.
        pointerHeld = true;
    }

    protected final void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDragging = true;
    }

    /**
     * The release point and the tap latch are written together under the lock, so update never
     * sees a tap with a stale position.
     */
    protected final void pointerReleased(int x, int y) {
        synchronized (Game.class) {
            pointerX = x;
            pointerY = y;
            tapX = x;
            tapY = y;
            tapLatch = true;
        }
        pointerDown = false;
        pointerDragging = false;
    }

    public static boolean isPointerOver(int x, int y, int w, int h) {
        // Half-open rectangle: x 10 with width 20 covers 10 through 29. True while the pointer is
        // down or held since the last resetPointer.
        return (pointerHeld || pointerDown) && pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static boolean isTapped(int x, int y, int w, int h) {
        // True only during the tick after a release, and tested against the release point.
        return clickPending && tapX >= x && tapX < x + w && tapY >= y && tapY < y + h;
    }

    public static void resetPointer() {
        pointerDown = false;
        pointerDragging = false;
        pointerHeld = false;
        pointerTapped = false;
        clickPending = false;
    }
}

/*
 * Drives the game's interface one frame at a time through Game.update and checks the static game
 * state and drawn pixels. setUp rebuilds a shared world before each test: a 48 x 36 map, a player
 * at (240, 120), a 240 x 320 screen with touch on, the world screen shown, and a server setting
 * that opens no socket. The helpers press, tap and type put keys, pointer events and typed
 * characters into Game's statics and run one update each, so what a test sees depends on the order
 * of these calls. Tests that start a login wait in awaitLogin until its closing alert appears.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The HUD soft keys, pause menu, minimap, speech bubbles, input dialogs and level table.
class InterfaceTest {
    @BeforeEach
    void setUp() {
        TestDevice.init();
        // The Game is built only once and reused; the screen fields below are set again on every
        // run because all tests share Game's statics.
        if (Game.instance == null) {
            new Game();
        }
        Game.screenWidth = 240;
        Game.screenHeight = 320;
        Game.centerX = 120;
        Game.centerY = 160;
        Game.touchEnabled = true;
        new SpanishStrings();
        Assets.load();
        // no host:port: a login started by a test opens no socket
        Config.server = "none";
        Game.map = new GameMap(1, 48, 36);
        MinimapData.image = MinimapData.renderImage(1);
        Effects.entities.clear();
        Effects.player = new Player();
        // The minimap test finds the player at tile (10, 5), which is 240 / 24 and 120 / 24.
        Effects.player.x = 240;
        Effects.player.y = 120;
        Actor.catalog.clear();
        Game.popup = null;
        Game.subScreen = null;
        Game.activeDialog = null;
        Game.activeMenu = null;
        ModalScreen.shown = false;
        // Popups, menus and the paused flag are cleared and the world screen is entered and shown,
        // so a test that calls setUp again partway through starts from the world with nothing
        // open.
        Session.get().resume();
        Game.resetKeys();
        Game.resetPointer();
        Game.worldScreen.onEnter();
        Game.worldScreen.show();
    }

    @AfterEach
    void tearDown() {
        // Closes any connection a login opened during the test.
        Connection.getInstance().close();
        Game.popup = null;
        ModalScreen.shown = false;
        // the requests the tests made are never answered
        Power.current = new Power();
    }

    // A key pressed for one frame.
    private static void press(int key) {
        // keys holds the key down and keyPressed marks the press for this frame; afterwards only
        // keys is released.
        Game.keys[key] = true;
        Game.keyPressed[key] = true;
        Game.update();
        Game.keys[key] = false;
    }

    private static void tap(int x, int y) {
        // A press and a release at the same point, followed by one update, so the tap is handled
        // within that frame.
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
        Game.update();
    }

    // Keys typed in one frame.
    private static void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            // Each character is queued by its code, and the single update that follows handles the
            // whole string.
            Game.inputBuffer.add(Integer.valueOf(keys.charAt(i)));
        }
        Game.update();
    }

    // Session.start logs in on a thread: with no server it ends by showing its alert.
    private static void awaitLogin() throws InterruptedException {
        // Polls for at most 150 x 20 ms = 3 s; the assertion fails if no popup appears in that
        // time.
        for (int i = 0; i < 150 && Game.popup == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(Game.popup, "the login ended");
    }

    @Test
    void worldSoftKeysOpenThePauseMenuAndTheMinimap() {
        // Key 12 opens the pause menu as a ModalScreen and pauses the session.
        press(12);
        assertTrue(Game.popup instanceof ModalScreen);
        assertTrue(Session.get().paused);
        Game.popup = null;
        ModalScreen.shown = false;
        // A tap 10 px from the right edge and 5 px from the bottom edge hits the other soft key,
        // which opens the minimap.
        tap(Game.screenWidth - 10, Game.screenHeight - 5);
        assertSame(Minimap.getInstance(), Game.currentScreen);

        int[] handed = { -1 };
        // A Widget made of game.ui types passes its action code to the ActionTarget when
        // activated; here the code is 0 and the current screen stays the same.
        new game.ui.Widget(GameText.resume, new game.ui.ActionTarget() {
            public void dispatch(int code) {
                handed[0] = code;
            }
        }).activate();
        assertEquals(0, handed[0]);
        assertSame(Minimap.getInstance(), Game.currentScreen);
    }

    @Test
    void pauseMenuResumesReturnsAndEndsTheSessionAtItsDeadline() throws Exception {
        GameLogic.showPauseMenu();
        assertTrue(Session.get().paused);
        assertTrue(GameLogic.timerRunning);
        // The pause menu sets a deadline about 30000 ms ahead; the check allows 1 s of slack.
        assertTrue(Math.abs(GameLogic.deadline - Clock.now() - 30000) < 1000);
        // the second button resumes
        press(8);
        // Key 8 selects that button and key 5 activates it; resuming clears the popup, unpauses
        // the session and stops the timer.
        press(5);
        assertNull(Game.popup);
        assertFalse(Session.get().paused);
        assertFalse(GameLogic.timerRunning);
        assertSame(Game.worldScreen, Game.currentScreen);

        // When returnAllowed is false the menu has one button, so key 5 by itself resumes.
        Flags.returnAllowed = false;
        GameLogic.showPauseMenu();
        press(5);
        Flags.returnAllowed = true;
        assertSame(Game.worldScreen, Game.currentScreen, "Resume is the only button");
        assertFalse(Session.get().paused);

        // the first returns to a new start screen, where it is not offered
        GameLogic.showPauseMenu();
        // Key 5 on the first button goes to Game.startScreen, a SessionScreen, whose login then
        // fails and shows an alert.
        press(5);
        assertTrue(Game.currentScreen instanceof SessionScreen);
        assertSame(Game.startScreen, Game.currentScreen);
        awaitLogin();
        Screen start = Game.currentScreen;
        Game.popup = null;
        // On the start screen key 5 keeps that screen and unpauses the session.
        GameLogic.showPauseMenu();
        press(5);
        assertSame(start, Game.currentScreen);
        assertFalse(Session.get().paused);

        // setUp returns to the world. Moving the deadline 1 ms into the past makes the next update
        // end the session and go to the start screen.
        setUp();
        GameLogic.showPauseMenu();
        // One update while the deadline is still ahead leaves the world screen in place.
        Game.update();
        assertSame(Game.worldScreen, Game.currentScreen);
        GameLogic.deadline = Clock.now() - 1;
        Game.update();
        assertTrue(Game.currentScreen instanceof SessionScreen);
        assertSame(Game.startScreen, Game.currentScreen);
        awaitLogin();
    }

    @Test
    void minimapGrowsShowsThePlayerAndClosesOnAKeyOrATap() {
        // The loop runs twice: the first pass closes the minimap with key 7 and the second with a
        // tap.
        Image screen = Image.createImage(240, 320);
        for (int close = 0; close < 2; close++) {
            press(13);
            Minimap minimap = (Minimap) Game.currentScreen;
            // Key 13 opens the minimap over the world screen, which it keeps as the parent to
            // return to.
            assertSame(Game.worldScreen, minimap.parentScreen);
            Game.draw(new Canvas(screen.getGraphics()));
            // Before the updates this pixel does not have the grown map's colour; after ten
            // updates it does.
            assertNotEquals(0x8FA860, WorldTest.pixel(screen, 192, 280));
            for (int i = 0; i < 10; i++) {
                Game.update();
            }
            Game.draw(new Canvas(screen.getGraphics()));
            assertEquals(0x8FA860, WorldTest.pixel(screen, 192, 280), "grown to the map's 48 x 36");
            // The minimap stands at (189, 261), so (199, 266) is tile (10, 5), where the player
            // is.
            assertEquals(0x404858, WorldTest.pixel(screen, 199, 266), "the player's marker at tile (10, 5)");
            if (close == 0) {
                press(7);
            } else {
                tap(10, 10);
            }
            // Closing can take several frames, so the loop stops as soon as the screen changes.
            for (int i = 0; i < 10 && Game.currentScreen == minimap; i++) {
                Game.update();
            }
            assertSame(Game.worldScreen, Game.currentScreen);
        }

        Game.map = new GameMap(1, 43, 32);
        press(13);
        for (int i = 0; i < 10; i++) {
            Game.update();
        }
        press(7);
        for (int i = 0; i < 10 && Game.currentScreen != Game.worldScreen; i++) {
            Game.update();
        }
        assertSame(Game.worldScreen, Game.currentScreen, "a map 3 x 2 tiles larger than the start closes too");
    }

    @Test
    void speechBubblesWrapAndExpire() {
        SpeechBubble bubble = new SpeechBubble();
        // The text is wrapped so that no line is wider than 100 px in the bubble font.
        bubble.setText("Bienvenidos viajeros, el camino del bosque oscuro es peligroso de noche", true);
        assertTrue(bubble.lines.length > 2);
        for (String line : bubble.lines) {
            assertTrue(Font.bubbleFont.stringWidth(line) <= 100, line);
        }
        // isExpired returns false for the first 139 calls and true on the 140th, so life ends at
        // 140.
        int life = 1;
        while (!bubble.isExpired()) {
            life++;
        }
        assertEquals(140, life);

        // A template 800 and a monster 801 spawned from it provide a creature that can speak. Its
        // bubble still shows after 79 updates and a draw, and is gone after the 80th update.
        Actor.catalog.add(new MonsterTemplate(800, 0, "m", 40, 5));
        Actor.spawnMonster(801, 250, 250, 800);
        Creature speaker = Creature.find(801, (byte) 1);
        speaker.say("hola");
        for (int i = 0; i < 79; i++) {
            Game.update();
        }
        Game.draw(new Canvas(Image.createImage(240, 320).getGraphics()));
        assertNotNull(speaker.bubble);
        Game.update();
        assertNull(speaker.bubble);
    }

    @Test
    void inputFieldsTakeTypedKeysByTheirRules() {
        // Without touch mode the dialog takes typed keys at once.
        Game.touchMode = false;
        InputDialog dialog = new InputDialog();
        dialog.showTextInput("Edad", new Button(GameText.confirm, 0), true, "Edad");
        Game.activeDialog = dialog;
        Game.subScreen = dialog;
        // This field keeps only the digits of "a1b2".
        type("a1b2");
        assertEquals("12", dialog.inputField.getText());

        // The price field again keeps only the 3, and the dialog lines show the total, 3 x 25 = 75
        // oro.
        dialog.showPriceInput("Cantidad", new Button(GameText.confirm, 0), false, 0, 25, "Comprar", "oro");
        type("x3");
        assertEquals("3", dialog.inputField.getText());
        assertTrue(String.join(" ", dialog.lines).contains("75 oro"), String.join("|", dialog.lines));

        // In touch mode typed keys are ignored until a tap inside the field gives it focus.
        Game.touchMode = true;
        dialog = new InputDialog();
        dialog.showTextInput("Tu nombre", new Button(GameText.confirm, 0), false, "Nombre");
        Game.subScreen = dialog;
        type("ab");
        assertEquals("", dialog.inputField.getText(), "no focus before a tap");
        tap(dialog.inputField.x + 5, dialog.inputField.y + 5);
        type("ab");
        assertEquals("ab", dialog.inputField.getText());
        // Passing a null button leaves the dialog with no primary button.
        dialog.showTextInput("Aviso", null, false, "Aviso");
        assertNull(dialog.primaryButton);
    }

    @Test
    void optionListMovesBetweenFieldsSubmitsThemAndDismisses() throws Exception {
        Game.touchMode = false;
        // WorldTest.wire captures the bytes the client sends, which are read back below.
        ByteArrayOutputStream sent = WorldTest.wire();
        InputDialog dialog = new InputDialog();
        dialog.showOptionList(new String[] { "Nombre", "Ciudad", "Edad" }, new Button(GameText.confirm, 0),
                (short) 9, (short) 2, "Datos", new String[] { "", "", "" }, (byte) 0);
        Game.activeMenu = dialog;
        Game.subScreen = dialog;
        // "ab" goes into the first field. Key 2 followed by key 8 leaves the focus there, so "c"
        // is added to it; the next key 8 moves to the second field for "d".
        type("ab");
        press(2);
        press(8);
        type("c");
        press(8);
        type("d");
        assertArrayEquals(new String[] { "abc", "d", "" }, dialog.getValues());
        // Key 13 submits the list: the dialog and menu close, an information-sent alert appears,
        // and a SEND_FIELDS message goes out.
        press(13);
        assertNull(Game.subScreen);
        assertNull(Game.activeMenu);
        assertEquals(GameText.informationSent, String.join(" ", ((ModalScreen) Game.popup).textLines));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(sent.toByteArray()));
        assertEquals(Connection.SEND_FIELDS, in.readByte());
        // A short sits between the command byte and the body; NetworkTest.expect reads it as the
        // body length. The body holds the id 9, the field count 3 and each value in order.
        in.readShort();
        assertEquals(9, in.readShort());
        assertEquals(3, in.readByte());
        assertEquals("abc", in.readUTF());
        assertEquals("d", in.readUTF());
        assertEquals("", in.readUTF());

        setUp();
        sent.reset();
        InputDialog fresh = new InputDialog();
        fresh.showOptionList(new String[] { "Nombre" }, new Button(GameText.confirm, 0),
                (short) 9, (short) 2, "Datos", new String[] { "" }, (byte) 0);
        // The same dialog, shown with four fields and then with one, must end up as tall as a new
        // dialog with one field.
        dialog.showOptionList(new String[] { "a", "b", "c", "d" }, new Button(GameText.confirm, 0),
                (short) 9, (short) 2, "Datos", new String[] { "", "", "", "" }, (byte) 0);
        dialog.showOptionList(new String[] { "Nombre" }, new Button(GameText.confirm, 0),
                (short) 9, (short) 2, "Datos", new String[] { "" }, (byte) 0);
        assertEquals(fresh.dialogHeight, dialog.dialogHeight, "a short list after a long one is not scrolled");
        Game.activeMenu = dialog;
        Game.subScreen = dialog;
        // Key 12 dismisses the list without sending anything.
        press(12);
        assertNull(Game.subScreen);
        assertNull(Game.activeMenu);
        assertEquals(0, sent.size());
    }

    @Test
    void levelForFindsTheBandOfTheScore() {
        // The bands as checked: scores up to 15, and negative ones, give 0; 16 to 37 give 1; 38
        // starts level 2; 344 and 345 give 15; from 346 on the result is 0 again.
        int[] scores = { -1, 0, 15, 16, 37, 38, 344, 345, 346, 370, 371 };
        int[] levels = { 0, 0, 0, 1, 1, 2, 15, 15, 0, 0, 0 };
        for (int i = 0; i < scores.length; i++) {
            assertEquals(levels[i], LevelTable.levelFor(scores[i]), "score " + scores[i]);
        }
        LevelTable table = new LevelTable();
        game.ui.LevelTable twin = new game.ui.LevelTable();
        // Both LevelTable classes finish after exactly levelPattern.length advances and not
        // before.
        for (int i = 0; i < LevelTable.levelPattern.length; i++) {
            assertFalse(table.finished || twin.finished);
            table.advance();
            twin.advance();
        }
        assertTrue(table.finished && twin.finished);
    }
}

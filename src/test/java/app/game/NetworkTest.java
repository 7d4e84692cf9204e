/*
 * Plays the server's side of the client's protocol over a loopback socket. Each test starts a
 * login, accepts the connection and checks the login message, then writes messages that the client
 * turns into maps, creatures, images, dialogs and alerts. In both directions every message is a
 * command byte, an unsigned short length and that many body bytes; expect reads this frame and
 * send writes it. The game is advanced frame by frame with runUntil or frames, and the checks look
 * at the static game state and at pixels of a 240 x 320 drawing whose camera shifts world y by 64.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The client's protocol against a server played by the test over a socket.
class NetworkTest {
    private ServerSocket server;
    private Socket peer;
    private DataInputStream in;
    private DataOutputStream out;

    @BeforeEach
    void setUp() throws IOException {
        TestDevice.init();
        new SpanishStrings();
        Assets.load();
        // Port 0 picks a free port, and a backlog of 1 is enough for the single client.
        // Config.server points at that port, with the account and password that acceptLogin
        // expects.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Config.server = "127.0.0.1:" + server.getLocalPort();
        Config.account = "ana";
        Config.password = "pw";
        // Login, progress, entity, screen and sprite state are static and outlive a test, so each
        // one is reset here.
        Account.loggedIn = false;
        Effects.progress.stage = 0;
        Effects.progress.step = 0;
        Game.popup = null;
        Game.subScreen = null;
        Effects.entities.clear();
        Actor.catalog.clear();
        Game.currentScreen = null;
        Game.resetKeys();
        Creature.hudIcon = null;
        GameState.shakeTimer = 0;
        WorldScreen.sprites.clear();
        WorldScreen.spriteSpots.clear();
    }

    @AfterEach
    void tearDown() throws IOException {
        // Closes the client's connection and the listening socket; Power is replaced with a new
        // instance for the next test.
        Connection.getInstance().close();
        server.close();
        Power.current = new Power();
    }

    // Accepts the client's connection and reads its login.
    private void acceptLogin() throws IOException {
        // Both the accept and every later read time out after 5 s, so a client that never connects
        // or never sends fails the test instead of hanging it.
        server.setSoTimeout(5000);
        peer = server.accept();
        peer.setSoTimeout(5000);
        in = new DataInputStream(peer.getInputStream());
        out = new DataOutputStream(peer.getOutputStream());
        // The login body is the account followed by the password, each written with writeUTF.
        DataInputStream login = expect(Connection.LOGIN);
        assertEquals("ana", login.readUTF());
        assertEquals("pw", login.readUTF());
    }

    // Reads up to the next message of command, passing over others; returns its body.
    private DataInputStream expect(int command) throws IOException {
        while (true) {
            // Messages with other commands are read whole and dropped, so a wanted message that
            // comes after them is still found.
            byte sent = in.readByte();
            byte[] body = new byte[in.readUnsignedShort()];
            in.readFully(body);
            if (sent == command) {
                return new DataInputStream(new java.io.ByteArrayInputStream(body));
            }
        }
    }

    interface Body {
        void write(DataOutputStream o) throws IOException;
    }

    /**
     * The body goes to a buffer first so its size can lead the frame; flush sends the frame at
     * once.
     */
    private void send(int command, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        out.writeByte(command);
        out.writeShort(bytes.size());
        bytes.writeTo(out);
        out.flush();
    }

    // Frames of the game until done holds (at most two seconds).
    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked again after the loop, so the test fails if 200 frames pass
        // without it becoming true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Game.update();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void frames(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            // Runs n updates with 2 ms between them, without waiting for any condition.
            Game.update();
            Thread.sleep(2);
        }
    }

    // A map of w x h grass tiles with one torch and one sprite, minimap mode 2 and a marker of kind 1 at tile (20, 10).
    private void sendMap(int w, int h, boolean event) throws IOException {
        // The body is the map id 7, the width and height, one byte per tile (w * h zeros), then
        // lists each led by its count: one torch, sprite 44 at (50, 50), the minimap mode 2, one
        // marker of kind 1 at (480, 240), the event flag and the title. With 24-pixel tiles the
        // marker lands on tile (20, 10).
        send(Connection.MAP, o -> {
            o.writeShort(7);
            o.writeShort(w);
            o.writeShort(h);
            o.write(new byte[w * h]);
            o.writeByte(1);
            o.writeByte(1); o.writeShort(0); o.writeShort(30); o.writeShort(40);
            o.writeByte(1);
            o.writeShort(44); o.writeShort(50); o.writeShort(50);
            o.writeByte(2);
            o.writeByte(1);
            o.writeByte(1); o.writeShort(480); o.writeShort(240);
            o.writeBoolean(event);
            o.writeUTF("Asedio");
        });
    }

    // The login answer, a 10 x 8 map, the player at (120, 96), a Beast 9 at (60, 60) and a Monster 8 at (90, 60) of team 1.
    private void sendWorld(boolean newPlayer) throws IOException {
        // LOGIN_OK carries the new-player flag and the account notice text.
        send(Connection.LOGIN_OK, o -> { o.writeBoolean(newPlayer); o.writeUTF("Mantenimiento a las 3"); });
        sendMap(10, 8, false);
        send(Connection.PLAYER, o -> { o.writeShort(120); o.writeShort(96); o.writeUTF("ana"); });
        sendCatalog();
        // Each SPAWN is id, x, y, template and team: Beast 9 from template 51 on team 0, and
        // Monster 8 from template 50 on team 1.
        send(Connection.SPAWN, o -> { o.writeShort(9); o.writeShort(60); o.writeShort(60); o.writeShort(51); o.writeByte(0); });
        send(Connection.SPAWN, o -> { o.writeShort(8); o.writeShort(90); o.writeShort(60); o.writeShort(50); o.writeByte(1); });
    }

    // A Beast template 51 and a Monster template 50, both respawning after 4 s, attacking for 5 with basic attack 124 of reach 40 when an order runs out.
    private void sendCatalog() throws IOException {
        send(Connection.CATALOG, o -> {
            // The count 2 leads two records with the same layout. They differ only in the id, the
            // byte after it, the name and the first short (40 against 20).
            o.writeByte(2);
            o.writeShort(51); o.writeByte(3); o.writeUTF("Lv2"); o.writeShort(40); o.writeShort(5);
            o.writeShort(4); o.writeByte(0); o.writeShort(124); o.writeShort(40);
            o.writeShort(50); o.writeByte(0); o.writeUTF("Lv1"); o.writeShort(20); o.writeShort(5);
            o.writeShort(4); o.writeByte(0); o.writeShort(124); o.writeShort(40);
        });
    }

    private void enterWorld() throws Exception {
        Session.get().start();
        acceptLogin();
        sendWorld(false);
        // Entry is complete once the world screen is current and monster 8, the last spawn sent,
        // can be found.
        runUntil(() -> Game.currentScreen == Game.worldScreen && Creature.find(8, (byte) 1) != null);
    }

    // The world with the Monster 8 alone in it, the account notice closed.
    private Creature monsterAlone() throws Exception {
        enterWorld();
        Game.popup = null;
        // The beast is removed so that only monster 8 acts on the player.
        Effects.entities.remove(Creature.find(9, (byte) 1));
        return Creature.find(8, (byte) 1);
    }

    // Monster info: hit points, behavior, standing, arrival hint.
    private void sendInfo(int id, int hp, int behavior, boolean standing, boolean hint) throws IOException {
        send(Connection.MONSTER_INFO, o -> {
            o.writeShort(id); o.writeShort(hp); o.writeByte(behavior); o.writeShort(0); o.writeShort(0);
            o.writeBoolean(standing); o.writeBoolean(hint);
        });
    }

    private void sendAttack(int id, int skill, int reach, int timeout) throws IOException {
        send(Connection.ATTACK, o -> { o.writeShort(id); o.writeShort(skill); o.writeShort(reach); o.writeShort(timeout); });
    }

    private static Image screen() {
        Image image = Image.createImage(240, 320);
        Game.draw(new Canvas(image.getGraphics()));
        return image;
    }

    @Test
    void loginEntersTheWorldSentByTheServer() throws Exception {
        enterWorld();
        // The map id, torch, sprite and player name all come from sendMap and the PLAYER message.
        assertEquals(7, Game.map.id);
        assertEquals(1, WorldScreen.torches.size());
        assertEquals(1, WorldScreen.sprites.size());
        assertEquals("ana", Effects.player.accountName);
        assertTrue(Creature.find(9, (byte) 1) instanceof Beast);
        // SessionScreen tells the server the world is entered, and shows the account notice
        expect(12);
        expect(59);
        assertTrue(Game.popup instanceof ModalScreen);
        // Showing the notice clears Account.hasNotice.
        assertFalse(Account.hasNotice);
    }

    @Test
    void aNewPlayerEntersTheTutorialOnceWithTheWorldsSoftKeys() throws Exception {
        Session.get().start();
        acceptLogin();
        sendWorld(true);
        runUntil(() -> Game.currentScreen instanceof Tutorial);
        assertNull(Game.popup, "no account notice in the tutorial");
        // Holding key 12 for one frame opens the world's popup even in the tutorial, whose stage
        // is 2 at this point.
        Game.keys[12] = true;
        Game.update();
        assertTrue(Game.popup instanceof ModalScreen, "the world's menu key");
        assertEquals(2, Tutorial.stage);

        // A second login as a returning player reaches the world screen rather than the tutorial.
        Session.get().start();
        acceptLogin();
        sendWorld(false);
        runUntil(() -> Game.currentScreen == Game.worldScreen && Creature.find(8, (byte) 1) != null);
    }

    @Test
    void aRefusedDroppedOrStalledLoginShowsWhy() throws Exception {
        // A refusal shows the server's reason as the alert text.
        Session.get().login();
        acceptLogin();
        send(Connection.LOGIN_FAILED, o -> o.writeUTF("Clave incorrecta"));
        runUntil(() -> Game.popup != null);
        assertEquals("Clave incorrecta", String.join(" ", ((ModalScreen) Game.popup).textLines));

        Game.popup = null;
        Session.get().login();
        acceptLogin();
        send(Connection.LOGIN_OK, o -> { o.writeBoolean(false); o.writeUTF(""); });
        runUntil(() -> Account.loggedIn);
        // After a successful login the server drops the socket; the client logs out and shows the
        // disconnected alert.
        peer.close();
        runUntil(() -> Game.popup != null);
        assertFalse(Account.loggedIn);
        assertEquals(GameText.disconnected, String.join(" ", ((ModalScreen) Game.popup).textLines));

        // no world comes within 180 s: the alert shows once
        Game.popup = null;
        SessionScreen waiting = new SessionScreen();
        waiting.onEnter();
        // Moving Game.time 181000 ms ahead passes the 180 s wait in a single tick.
        Game.time += 181000;
        waiting.tick();
        ModalScreen alert = (ModalScreen) Game.popup;
        assertEquals(GameText.serverTimeout, String.join(" ", alert.textLines));
        // A second tick keeps the same alert and does not raise a new one.
        waiting.tick();
        assertSame(alert, Game.popup);
    }

    @Test
    void theBeastCarriesTheHudIconAndObeysAttackOrders() throws Exception {
        enterWorld();
        Game.popup = null;
        Creature beast = Creature.find(9, (byte) 1);
        // MONSTER_INFO gives the beast behavior 2.
        sendInfo(9, -1, 2, false, false);
        runUntil(() -> beast.behavior == 2);
        frames(1);
        // the monsters' sheets are asked for too
        DataInputStream request = expect(Connection.REQUEST_RESOURCE);
        // Resource requests are skipped until one whose first byte is HUD_IMAGE. Its id, 9999, is
        // answered with a 16 x 16 green PNG.
        while (request.readByte() != Connection.HUD_IMAGE) {
            request = expect(Connection.REQUEST_RESOURCE);
        }
        assertEquals(9999, request.readShort());
        byte[] icon = png(16, 16, 0x00FF00);
        send(Connection.IMAGE, o -> { o.writeByte(Connection.HUD_IMAGE); o.writeShort(9999); o.write(icon); });
        runUntil(() -> Creature.hudIcon != null);
        beast.y = 150;
        // the first frame measures the sheet's frames
        screen();
        Image shown = screen();
        // over the head of the 38-pixel frame of the placeholder sheet; the camera is at (0, -64)
        assertEquals(0x00FF00, WorldTest.pixel(shown, beast.x, beast.y - beast.height - 24 + 64));

        // Under an attack order with skill 124, reach 30 and timeout 8000, the beast closes in
        // until it hurts the player, and it ends within attackRange of the player at (120, 96).
        sendAttack(9, 124, 30, 8000);
        runUntil(() -> Effects.player.hp < 100);
        assertTrue(Creature.distance(beast.x, beast.y, 120, 96) <= beast.attackRange);
    }

    @Test
    void chatLinesAndHitPointsFromTheServerShowOnTheMonster() throws Exception {
        Creature monster = monsterAlone();
        // The CHAT body is the creature id followed by the text.
        send(Connection.CHAT, o -> { o.writeShort(8); o.writeUTF("Grr"); });
        runUntil(() -> monster.bubble != null);
        monster.x = 120;
        monster.y = 200;
        Image shown = screen();
        // The pixel 11 px left of the monster and 14 px above its head, shifted 64 for the camera,
        // has the bubble's colour.
        assertEquals(0xFFBE6C, WorldTest.pixel(shown, 120 - 11, 200 + 64 - monster.height - 14), "the bubble over its head");
        // Hit points of 0 put the monster into state 4.
        sendInfo(8, 0, -1, false, false);
        runUntil(() -> monster.state == 4);
    }

    @Test
    void theServersArtReplacesThePlaceholders() throws Exception {
        Creature monster = monsterAlone();
        // A moveSpeed of 0 keeps the monster at (120, 200) while it is drawn.
        monster.moveSpeed = 0;
        monster.x = 120;
        monster.y = 200;
        byte[] sheet = png(32, 160, 0xFF00FF);
        // An IMAGE of kind 1 for id 50, the monster's template, brings a 32 x 160 magenta sheet.
        send(Connection.IMAGE, o -> { o.writeByte(1); o.writeShort(50); o.write(sheet); });
        // the map's sprite 44 at (50, 50): its data and a sheet of red, green and blue regions
        byte[] regions = png(12, 4, 0xFF0000);
        // The SPRITE_DATA body is sprite id 44, a short 112, the data length, the data itself, and
        // then the region sheet.
        send(Connection.SPRITE_DATA, o -> {
            o.writeShort(44); o.writeShort(112); o.writeShort(WorldTest.SPRITE_DATA.length);
            o.write(WorldTest.SPRITE_DATA); o.write(regions);
        });
        // Each check redraws every frame until the new art appears: magenta 5 px above the
        // monster's feet, and red at (51, 51), just inside sprite 44.
        runUntil(() -> WorldTest.pixel(screen(), 120, 200 + 64 - 5) == 0xFF00FF);
        runUntil(() -> WorldTest.pixel(screen(), 51, 51 + 64) == 0xFF0000);
    }

    @Test
    void statusesFromTheServerHoldAMonsterAndShowUntilTheyEnd() throws Exception {
        Creature monster = monsterAlone();
        // Image 5 is six 24 x 24 cyan bands, so every frame of it is cyan.
        ImageBank.put(5, bands(24, 24, 0x00FFFF, 0x00FFFF, 0x00FFFF, 0x00FFFF, 0x00FFFF, 0x00FFFF));
        // the first frame measures its sheet's frames
        screen();
        // The STATUS body is creature 8, a byte 0, the effect image 5 and a duration of 500.
        send(Connection.STATUS, o -> { o.writeShort(8); o.writeByte(0); o.writeByte(5); o.writeShort(500); });
        runUntil(() -> monster.stunned);
        int x = monster.x, y = monster.y;
        frames(1);
        // a sheet that was missing is taken up in one frame and drawn in the next
        screen();
        // The effect is drawn at half the monster's height above its feet.
        assertEquals(0x00FFFF, WorldTest.pixel(screen(), x, y - monster.height / 2 + 64), "its effect");
        frames(100);
        // While stunned, the monster stays at x, y for 100 frames.
        assertEquals(x, monster.x);
        assertEquals(y, monster.y);
        Image shown = screen();
        assertEquals(0xFFE040, WorldTest.pixel(shown, x, y + 3 + 64), "the stunned mark under its feet");
        assertNotEquals(0x00FFFF, WorldTest.pixel(shown, x, y - monster.height / 2 + 64), "its effect ran 500 ms");

        // A duration of 0 ends the status, and the monster moves again.
        send(Connection.STATUS, o -> { o.writeShort(8); o.writeByte(0); o.writeByte(5); o.writeShort(0); });
        runUntil(() -> monster.x != x || monster.y != y);
        assertNotEquals(0xFFE040, WorldTest.pixel(screen(), monster.x, monster.y + 3 + 64));
    }

    @Test
    void monsterInfoMakesAMonsterStandFacingItsTargetOrShowItsArrival() throws Exception {
        Creature monster = monsterAlone();
        sendInfo(8, -1, -1, true, false);
        // With standing set and an attack order of reach 10, the monster chases without moving.
        sendAttack(8, 124, 10, 8000);
        runUntil(() -> monster.chasing && monster.standing);
        int x = monster.x, y = monster.y;
        frames(60);
        assertEquals(x, monster.x);
        assertEquals(y, monster.y);
        // It faces 2 when it is right of the player's x of 120 and 3 otherwise, and the player
        // keeps all 100 hp.
        assertEquals(x > 120 ? 2 : 3, monster.direction, "it faces the player");
        assertEquals(100, Effects.player.hp);

        // The arrival hint shakes the screen and adds, as the last effect, one of kind 43.
        sendInfo(8, -1, -1, false, true);
        runUntil(() -> GameState.shakeTimer > 0);
        assertEquals(43, ((AnimatedSprite2) Effects.effects.get(Effects.effects.size() - 1)).kind);
    }

    @Test
    void anOrderThatRunsOutIsMadeWithTheTemplatesSkill() throws Exception {
        Creature monster = monsterAlone();
        monster.moveSpeed = 0;
        // The order has skill 7, reach 5 and timeout 100. When it runs out, the template's attack
        // of 5 hits, leaving 100 - 5 = 95.
        sendAttack(8, 7, 5, 100);
        runUntil(() -> monster.chasing);
        runUntil(() -> Effects.player.hp == 95);
    }

    @Test
    void theMinimapShowsTheMarkersPartyNavigationTargetAndEventTheServerSends() throws Exception {
        Session.get().login();
        acceptLogin();
        // A 48 x 36 map with the event flag set, monster 8 at (240, 600), a party of three, and a
        // navigation target at tile (40, 5) of map 7.
        sendMap(48, 36, true);
        send(Connection.PLAYER, o -> { o.writeShort(120); o.writeShort(96); o.writeUTF("ana"); });
        sendCatalog();
        send(Connection.SPAWN, o -> { o.writeShort(8); o.writeShort(240); o.writeShort(600); o.writeShort(50); o.writeByte(1); });
        // Party entries are name, map id, x and y. ana is the player and is not drawn as a member;
        // cid is on map 8 and is not drawn either.
        send(Connection.PARTY, o -> {
            o.writeByte(3);
            o.writeUTF("ana"); o.writeShort(7); o.writeShort(360); o.writeShort(360);
            o.writeUTF("bea"); o.writeShort(7); o.writeShort(720); o.writeShort(480);
            o.writeUTF("cid"); o.writeShort(8); o.writeShort(960); o.writeShort(720);
        });
        send(Connection.NAVIGATION, o -> { o.writeShort(7); o.writeShort(40); o.writeShort(5); });
        runUntil(() -> MinimapData.navTarget != null);
        // A moveSpeed of 0 keeps the monster on tile (10, 25) while frames pass.
        Creature.find(8, (byte) 1).moveSpeed = 0;
        Game.worldScreen.onEnter();
        Game.worldScreen.show();
        Game.worldScreen.update();
        // a frame of its own color for each of the twelve frames
        int[] colors = new int[12];
        for (int i = 0; i < 12; i++) {
            // Frame i gets 0x101010 * (i + 1) + 5, so frame 5 is 0x606065 and frame 11 is
            // 0xC0C0C5, and every frame has a different colour.
            colors[i] = 0x101010 * (i + 1) + 0x000005;
        }
        HudPanel.minimapIcons = new AnimatedSprite(bands(5, 5, colors), 5, 5);
        NavMarker.sprite = new AnimatedSprite(bands(7, 7, 0xFF00FF), 7, 7);
        Minimap.getInstance().enter();
        frames(10);
        Image shown = screen();
        // the minimap's 48 x 36 tiles stand at (189, 261)
        assertEquals(colors[5], WorldTest.pixel(shown, 189 + 20, 261 + 10), "marker of kind 1");
        assertEquals(colors[10], WorldTest.pixel(shown, 189 + 30, 261 + 20), "party member");
        assertEquals(colors[11], WorldTest.pixel(shown, 189 + 10, 261 + 25), "team-1 monster");
        assertEquals(colors[0], WorldTest.pixel(shown, 189 + 5, 261 + 4), "the player");
        assertEquals(0xFF00FF, WorldTest.pixel(shown, 189 + 40, 261 + 5), "navigation target");
        assertNotEquals(colors[10], WorldTest.pixel(shown, 189 + 15, 261 + 15), "the player's own name is not a member");
        assertNotEquals(colors[10], WorldTest.pixel(shown, 189 + 40, 261 + 30), "a member on another map");
        assertEquals(0x304826, WorldTest.pixel(shown, 10, 200), "the event dims the world");
        assertEquals(-132648 & 0xFFFFFF, WorldTest.pixel(shown, 20, 50), "the event's box");
    }

    // An image of horizontal bands of height h, one a color.
    static FontMetrics bands(int w, int h, int... colors) {
        // Band i fills rows i * h to (i + 1) * h - 1 across the full width, and the image is
        // wrapped as a FontMetrics.
        Image image = Image.createImage(w, h * colors.length);
        javax.microedition.lcdui.Graphics g = image.getGraphics();
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            g.fillRect(0, i * h, w, h);
        }
        return new FontMetrics(image);
    }

    @Test
    void serverDialogSubmitsAndShowsTheAnswer() throws Exception {
        Game.touchMode = false;
        Game.currentScreen = Game.worldScreen;
        Session.get().login();
        acceptLogin();
        // DIALOG kind 2 carries id 102, the prompt and the unit.
        send(Connection.DIALOG, o -> { o.writeByte(2); o.writeShort(102); o.writeUTF("How many?"); o.writeUTF("pcs"); });
        runUntil(() -> Game.subScreen instanceof InputDialog);
        InputDialog dialog = (InputDialog) Game.subScreen;
        Game.inputBuffer.add(new Integer('4'));
        Game.inputBuffer.add(new Integer('2'));
        Game.update();
        assertEquals("42", dialog.inputField.getText());
        // The secondary button submits: SEND_FIELDS carries id 102, one field and its text, and
        // the dialog closes.
        dialog.secondaryButton.activate();
        DataInputStream fields = expect(Connection.SEND_FIELDS);
        assertEquals(102, fields.readShort());
        assertEquals(1, fields.readByte());
        assertEquals("42", fields.readUTF());
        assertEquals(null, Game.subScreen);
        send(Connection.MESSAGE, o -> o.writeUTF("Recibido: 42"));
        runUntil(() -> Game.popup instanceof ModalScreen);
        // The alert from MESSAGE is dismissed through onCommand before the next dialog arrives.
        Game.popup.onCommand(-1, -1);

        // a form of two fields, the second filled in by the server; a form of the timestamp menu
        // carries the date and time
        send(Connection.DIALOG, o -> {
            // Kind 1 carries form id 101, the timestamp menu id, a byte 1 and the title, then two
            // label and value pairs, the first value empty.
            o.writeByte(1); o.writeShort(101); o.writeShort(Effects.timestampMenuId); o.writeByte(1); o.writeUTF("Carta");
            o.writeByte(2); o.writeUTF("Para"); o.writeUTF(""); o.writeUTF("Asunto"); o.writeUTF("Hola");
        });
        runUntil(() -> Game.subScreen instanceof InputDialog);
        // "b" goes into the first field, which is empty.
        Game.inputBuffer.add(new Integer('b'));
        Game.update();
        ((InputDialog) Game.subScreen).secondaryButton.activate();
        DataInputStream form = expect(Connection.SEND_FORM);
        assertEquals(Effects.timestampMenuId, form.readShort());
        assertEquals(101, form.readShort());
        // The count is 4, yet only three strings are read here: the two values and then the date
        // from Clock.getDate.
        assertEquals(4, form.readByte());
        assertEquals("b", form.readUTF());
        assertEquals("Hola", form.readUTF());
        assertEquals(Clock.getDate(), form.readUTF());
        assertEquals(null, Game.subScreen);
    }

    private static byte[] png(int w, int h, int rgb) throws IOException {
        // TYPE_INT_RGB has no alpha channel, so the PNG is opaque and every pixel is rgb.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}

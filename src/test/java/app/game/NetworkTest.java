package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The client's protocol against a server played by the test over a socket. */
class NetworkTest {
    private ServerSocket server;
    private Socket peer;
    private DataInputStream in;
    private DataOutputStream out;

    @BeforeEach
    void setUp() throws IOException {
        TestDevice.init();
        new SpanishStrings();
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Config.server = "127.0.0.1:" + server.getLocalPort();
        Config.account = "ana";
        Config.password = "pw";
        Account.loggedIn = false;
        Game.popup = null;
        Game.subScreen = null;
        Effects.entities.clear();
        Actor.catalog.clear();
        Game.currentScreen = null;
        WorldScreen.sprites.clear();
        WorldScreen.spriteSpots.clear();
    }

    @AfterEach
    void tearDown() throws IOException {
        Connection.getInstance().close();
        server.close();
    }

    /** Accepts the client's connection and reads its login. */
    private void acceptLogin() throws IOException {
        server.setSoTimeout(5000);
        peer = server.accept();
        peer.setSoTimeout(5000);
        in = new DataInputStream(peer.getInputStream());
        out = new DataOutputStream(peer.getOutputStream());
        DataInputStream login = expect(Connection.LOGIN);
        assertEquals("ana", login.readUTF());
        assertEquals("pw", login.readUTF());
    }

    /** Reads the next message, which must be command; returns its body. */
    private DataInputStream expect(int command) throws IOException {
        assertEquals(command, in.readByte());
        byte[] body = new byte[in.readUnsignedShort()];
        in.readFully(body);
        return new DataInputStream(new java.io.ByteArrayInputStream(body));
    }

    interface Body {
        void write(DataOutputStream o) throws IOException;
    }

    private void send(int command, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        out.writeByte(command);
        out.writeShort(bytes.size());
        bytes.writeTo(out);
        out.flush();
    }

    /** Frames of the game until done holds (at most two seconds). */
    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Game.update();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void sendWorld() throws IOException {
        send(Connection.LOGIN_OK, o -> { o.writeBoolean(false); o.writeUTF("Mantenimiento a las 3"); });
        send(Connection.MAP, o -> {
            o.writeShort(7);
            o.writeShort(10);
            o.writeShort(8);
            o.write(new byte[80]);
            o.writeByte(1);
            o.writeByte(1);
            o.writeShort(0);
            o.writeShort(30);
            o.writeShort(40);
            o.writeByte(1);
            o.writeShort(44);
            o.writeShort(50);
            o.writeShort(50);
        });
        send(Connection.PLAYER, o -> { o.writeShort(120); o.writeShort(96); o.writeUTF("ana"); });
        send(Connection.CATALOG, o -> {
            o.writeByte(2);
            o.writeShort(51); o.writeByte(3); o.writeUTF("Lv2"); o.writeShort(40); o.writeShort(5);
            o.writeShort(50); o.writeByte(0); o.writeUTF("Lv1"); o.writeShort(20); o.writeShort(4);
        });
        send(Connection.SPAWN, o -> { o.writeShort(9); o.writeShort(60); o.writeShort(60); o.writeShort(51); });
        send(Connection.SPAWN, o -> { o.writeShort(8); o.writeShort(90); o.writeShort(60); o.writeShort(50); });
    }

    @Test
    void loginEntersTheWorldSentByTheServer() throws Exception {
        Session.get().start();
        assertTrue(Game.currentScreen instanceof SessionScreen);
        acceptLogin();
        sendWorld();
        runUntil(() -> Game.currentScreen == Game.worldScreen);

        assertEquals(7, Game.map.id);
        assertEquals(10, Game.map.width);
        assertEquals(1, WorldScreen.torches.size());
        assertEquals(1, WorldScreen.sprites.size());
        assertEquals("ana", Effects.player.accountName);
        assertEquals(120, Effects.player.x);
        Creature beast = Creature.find(9, (byte) 1);
        assertTrue(beast instanceof Beast);
        assertEquals(40, beast.hp);
        // SessionScreen tells the server the world is entered, and shows the account notice
        expect(12);
        expect(59);
        assertTrue(Game.popup instanceof ModalScreen);
        assertFalse(Account.hasNotice);
    }

    @Test
    void requestsAreAnsweredIntoTheCaches() throws Exception {
        Session.get().login();
        acceptLogin();
        sendWorld();
        runUntil(() -> Creature.find(9, (byte) 1) != null);

        // a monster sheet: asked through ItemTable, the answer replaces the placeholder
        ItemTable.get((short) 77);
        DataInputStream request = expect(Connection.REQUEST_RESOURCE);
        assertEquals(1, request.readByte());
        assertEquals(77, request.readShort());
        byte[] png = png(40, 150);
        send(Connection.IMAGE, o -> { o.writeByte(1); o.writeShort(77); o.write(png); });
        runUntil(() -> FontMetrics.width(ItemTable.get((short) 77).image.bitmap) == 40);

        // sprite data: asked once through ImageCache, data and sheet stored
        new Sprite(33).loadData(null);
        DataInputStream sprite = expect(Connection.REQUEST_SPRITE);
        assertEquals(33, sprite.readShort());
        int variant = sprite.readShort();
        byte[] sheet = png(32, 16);
        send(Connection.SPRITE_DATA, o -> { o.writeShort(33); o.writeShort(variant); o.writeShort(3); o.write(new byte[] { 0, 0, 0 }); o.write(sheet); });
        runUntil(() -> ImageCache.get((short) 33, variant) != null);

        // a monster's periodic request; the answer sets its hit points; a chat line shows over it
        Creature beast = Creature.find(9, (byte) 1);
        Connection.getInstance().requestMonsterInfo((short) 9);
        assertEquals(9, expect(Connection.REQUEST_MONSTER).readShort());
        send(Connection.MONSTER_INFO, o -> { o.writeShort(9); o.writeShort(12); o.writeByte(-1); o.writeShort(0); o.writeShort(0); });
        send(Connection.CHAT, o -> { o.writeShort(9); o.writeUTF("Grr"); });
        runUntil(() -> beast.bubble != null);
        assertEquals(12, beast.hp);
        assertEquals("Grr", beast.bubble.text);

        // an attack order sends a monster after the player
        send(Connection.ATTACK, o -> { o.writeShort(8); o.writeShort(124); o.writeShort(30); o.writeShort(8000); });
        Monster monster = (Monster) Creature.find(8, (byte) 1);
        runUntil(() -> monster.chasing);
        assertEquals(Effects.player.actorId, ((PathNode) monster.path.get(0)).targetId);
    }

    @Test
    void serverDialogSubmitsAndShowsTheAnswer() throws Exception {
        Game.touchMode = false;
        Game.currentScreen = Game.worldScreen;
        Session.get().login();
        acceptLogin();
        send(Connection.DIALOG, o -> { o.writeByte(2); o.writeShort(102); o.writeUTF("How many?"); o.writeUTF("pcs"); });
        runUntil(() -> Game.subScreen instanceof InputDialog);
        InputDialog dialog = (InputDialog) Game.subScreen;
        Game.inputBuffer.add(new Integer('4'));
        Game.inputBuffer.add(new Integer('2'));
        Game.update();
        assertEquals("42", dialog.inputField.getText());
        dialog.secondaryButton.activate();
        DataInputStream fields = expect(Connection.SEND_FIELDS);
        assertEquals(102, fields.readShort());
        assertEquals(1, fields.readByte());
        assertEquals("42", fields.readUTF());
        assertEquals(null, Game.subScreen);
        send(Connection.MESSAGE, o -> o.writeUTF("Recibido: 42"));
        runUntil(() -> Game.popup instanceof ModalScreen);
        Game.popup.onCommand(-1, -1);

        // a form of two fields, the second filled in by the server; a form of the timestamp menu
        // carries the date and time
        send(Connection.DIALOG, o -> {
            o.writeByte(1); o.writeShort(101); o.writeShort(Effects.timestampMenuId); o.writeByte(1); o.writeUTF("Carta");
            o.writeByte(2); o.writeUTF("Para"); o.writeUTF(""); o.writeUTF("Asunto"); o.writeUTF("Hola");
        });
        runUntil(() -> Game.subScreen instanceof InputDialog);
        Game.inputBuffer.add(new Integer('b'));
        Game.update();
        ((InputDialog) Game.subScreen).secondaryButton.activate();
        DataInputStream form = expect(Connection.SEND_FORM);
        assertEquals(Effects.timestampMenuId, form.readShort());
        assertEquals(101, form.readShort());
        assertEquals(4, form.readByte());
        assertEquals("b", form.readUTF());
        assertEquals("Hola", form.readUTF());
        assertEquals(Clock.getDate(), form.readUTF());
        assertEquals(null, Game.subScreen);
    }

    @Test
    void refusedAndDroppedConnectionsAreShown() throws Exception {
        int closed = server.getLocalPort();
        server.close();
        Config.server = "127.0.0.1:" + closed;
        Session.get().login();
        runUntil(() -> Game.popup != null);
        assertEquals(GameText.connectFailure, String.join(" ", ((ModalScreen) Game.popup).textLines));

        Game.popup = null;
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Config.server = "127.0.0.1:" + server.getLocalPort();
        Session.get().login();
        acceptLogin();
        send(Connection.LOGIN_OK, o -> { o.writeBoolean(false); o.writeUTF(""); });
        runUntil(() -> Account.loggedIn);
        peer.close();
        runUntil(() -> Game.popup != null);
        assertFalse(Account.loggedIn);
        assertEquals(GameText.disconnected, String.join(" ", ((ModalScreen) Game.popup).textLines));
    }

    private static byte[] png(int w, int h) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }
}

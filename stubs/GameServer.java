// Stand-in for the game server, which is not part of this project: a small program that speaks the
// protocol of app.game.Connection and plays a plain server for one or more clients. It refuses a
// login without a password and takes an account's first login since it started for a new player's.
// It sends a small world (a map with its minimap markers and event, the player, a party member, a
// navigation target, a monster catalog with one template of each kind that Actor.spawnMonster
// builds, and their spawns), answers image, sprite-data and monster-info requests with blank
// placeholder art it draws itself, opens each kind of input dialog in turn, acknowledges each
// submitted form with a message that quotes it, sends chat lines for speech bubbles, and plays the
// fights: monsters lose hit points and get statuses, one leaves the map, some are ordered to attack
// the player. Run: java stubs/GameServer.java PORT
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class GameServer {
    // client -> server
    static final int LOGIN = 1, IN_WORLD = 12, READY = 59, REQUEST_RESOURCE = 20, REQUEST_MONSTER = 21,
            REQUEST_SPRITE = 22, SEND_FIELDS = 30, SEND_FORM = 31;
    // server -> client
    static final int LOGIN_OK = 2, LOGIN_FAILED = 3, MAP = 4, PLAYER = 5, CATALOG = 6, SPAWN = 7, IMAGE = 8, SPRITE_DATA = 9,
            MONSTER_INFO = 10, MESSAGE = 11, CHAT = 13, DIALOG = 14, ATTACK = 15, PARTY = 16, NAVIGATION = 17,
            STATUS = 18;

    static final int MAP_W = 48, MAP_H = 36, PLAYER_X = 384, PLAYER_Y = 288;
    static final int BEAST_ID = 2, RARE_ID = 5;
    // template id, category, move type (15 swims, 17 flies, 7 respawns on its spot), team: one of each
    // kind that Actor.spawnMonster builds
    static final int[][] TEMPLATES = { { 50, 0, 15, 0 }, { 51, 3, 0, 1 }, { 52, 7, 0, 0 }, { 110, 13, 0, 1 }, { 111, 13, 17, 0 },
            { 53, 14, 7, 0 }, { 54, 15, 7, 0 } };
    static final Set<String> ACCOUNTS = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7777;
        ServerSocket server = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        System.out.println("game server stand-in listening on 127.0.0.1:" + port);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket)).start();
        }
    }

    static void serve(Socket socket) {
        try (socket) {
            new Client(socket).run();
        } catch (IOException e) {
            System.out.println("client gone: " + e.getMessage());
        }
    }

    static final class Client {
        final DataInputStream in;
        final DataOutputStream out;
        int nextDialog;
        int monsterRequests;
        int rareRequests;
        final java.util.Map<Integer, Integer> hits = new java.util.HashMap<>();

        Client(Socket socket) throws IOException {
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        void run() throws IOException {
            while (true) {
                int command = in.readUnsignedByte();
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                DataInputStream b = new DataInputStream(new java.io.ByteArrayInputStream(body));
                System.out.println("command " + command + " (" + body.length + " bytes)");
                switch (command) {
                case LOGIN -> {
                    String account = b.readUTF();
                    if (b.readUTF().isEmpty()) {
                        send(LOGIN_FAILED, o -> o.writeUTF("Login refused: the account " + account + " needs a password."));
                        break;
                    }
                    boolean newPlayer = ACCOUNTS.add(account);
                    send(LOGIN_OK, o -> { o.writeBoolean(newPlayer); o.writeUTF("Welcome, " + account + "."); });
                    sendWorld(account);
                }
                case IN_WORLD -> send(CHAT, o -> { o.writeShort(1); o.writeUTF("Hello, traveller! Welcome to the village."); });
                case READY -> later(30000, this::openDialog);
                case REQUEST_RESOURCE -> {
                    int type = b.readByte(), id = b.readShort();
                    // monster sheets: one column of five rows, above template 92 two columns of three
                    byte[] png = type == 1 ? id > 92 ? png(64, 32 * 3, 0x806040) : png(32, 32 * 5, 0x806040)
                            : type == 110 ? png(24, 24 * 6, 0x6080c0) : png(16, 16, 0xc0c040);
                    send(IMAGE, o -> { o.writeByte(type); o.writeShort(id); o.write(png); });
                }
                case REQUEST_SPRITE -> {
                    int id = b.readShort(), variant = b.readShort();
                    byte[] data = spriteData();
                    byte[] png = png(32, 16, 0x40a060);
                    send(SPRITE_DATA, o -> { o.writeShort(id); o.writeShort(variant); o.writeShort(data.length); o.write(data); o.write(png); });
                }
                case REQUEST_MONSTER -> {
                    // other players hit the monsters: each answer takes some hit points until one dies
                    int id = b.readShort();
                    int hp = hits.merge(id, 10, Integer::sum) >= 30 ? 0 : 30 - hits.get(id);
                    if (hp == 0) {
                        hits.remove(id);
                    }
                    // the Beast carries the HUD icon (behavior 2); the rare monster leaves the map after a
                    // while, walking east; now and then a monster stands facing the player, or shows its arrival
                    int behavior = id == BEAST_ID ? 2 : id == RARE_ID && ++rareRequests == 2 ? 3 : -1;
                    boolean standing = monsterRequests % 9 == 5, hint = monsterRequests % 11 == 7;
                    send(MONSTER_INFO, o -> {
                        o.writeShort(id); o.writeShort(hp); o.writeByte(behavior); o.writeShort(PLAYER_X + 200); o.writeShort(PLAYER_Y);
                        o.writeBoolean(standing); o.writeBoolean(hint);
                    });
                    // now and then a status for 3 s: stunned, frozen, petrified, rooted, bound in turn
                    if (monsterRequests % 3 == 1) {
                        int status = monsterRequests / 3 % 5;
                        send(STATUS, o -> { o.writeShort(id); o.writeByte(status); o.writeByte(36); o.writeShort(3000); });
                        later(3000, () -> send(STATUS, o -> { o.writeShort(id); o.writeByte(status); o.writeByte(36); o.writeShort(0); }));
                    }
                    // now and then a monster is ordered to attack the player: basic attack, reach 30, for 8 s
                    if (monsterRequests % 7 == 3 && id != RARE_ID) {
                        send(ATTACK, o -> { o.writeShort(id); o.writeShort(124); o.writeShort(30); o.writeShort(8000); });
                    }
                    if (++monsterRequests % 40 == 0) {
                        send(CHAT, o -> { o.writeShort(id); o.writeUTF("Grr... this is my forest."); });
                    }
                }
                case SEND_FIELDS, SEND_FORM -> {
                    if (command == SEND_FORM) {
                        b.readShort();
                    }
                    int menu = b.readShort();
                    int n = b.readUnsignedByte();
                    StringBuilder quoted = new StringBuilder();
                    for (int i = 0; i < n; i++) {
                        quoted.append(i > 0 ? ", " : "").append('"').append(b.readUTF()).append('"');
                    }
                    send(MESSAGE, o -> o.writeUTF("Received for menu " + menu + ": " + quoted));
                    if (nextDialog < 4) {
                        openDialog();
                    }
                }
                default -> { }
                }
            }
        }

        void sendWorld(String account) throws IOException {
            send(MAP, o -> {
                o.writeShort(1);
                o.writeShort(MAP_W);
                o.writeShort(MAP_H);
                for (int y = 0; y < MAP_H; y++) {
                    for (int x = 0; x < MAP_W; x++) {
                        o.writeByte(x == 0 || y == 0 || x == MAP_W - 1 || y == MAP_H - 1 ? 1 : x >= 18 && y >= 16 && x < 22 && y < 20 ? 2 : 0);
                    }
                }
                // torches: kind, image slot, position
                o.writeByte(3);
                for (int t = 0; t < 3; t++) {
                    o.writeByte(t);
                    o.writeShort(t);
                    o.writeShort(PLAYER_X - 100 + t * 100);
                    o.writeShort(PLAYER_Y - 120);
                }
                // animated sprites: id, position
                o.writeByte(2);
                o.writeShort(40);
                o.writeShort(PLAYER_X - 60);
                o.writeShort(PLAYER_Y + 10);
                o.writeShort(41);
                o.writeShort(PLAYER_X + 60);
                o.writeShort(PLAYER_Y + 10);
                // minimap mode 2 (team-1 monsters show), markers: kind, position
                o.writeByte(2);
                o.writeByte(3);
                for (int m = 0; m < 3; m++) {
                    o.writeByte(m);
                    o.writeShort(200 + m * 300);
                    o.writeShort(150 + m * 200);
                }
                // an event over the map, with its status
                o.writeBoolean(true);
                o.writeUTF("Siege: 2 of 5 towers");
            });
            send(PARTY, o -> { o.writeByte(2); o.writeUTF(account); o.writeShort(1); o.writeShort(PLAYER_X); o.writeShort(PLAYER_Y);
                o.writeUTF("Ana"); o.writeShort(1); o.writeShort(900); o.writeShort(600); });
            // the navigation target: map, tile
            send(NAVIGATION, o -> { o.writeShort(1); o.writeShort(40); o.writeShort(6); });
            send(PLAYER, o -> { o.writeShort(PLAYER_X); o.writeShort(PLAYER_Y); o.writeUTF(account); });
            send(CATALOG, o -> {
                o.writeByte(TEMPLATES.length);
                for (int[] t : TEMPLATES) {
                    o.writeShort(t[0]);
                    o.writeByte(t[1]);
                    o.writeUTF("Lv" + (t[1] + 1));
                    o.writeShort(30);
                    o.writeShort(5);
                    // respawn after 10 s; move type; basic attack of reach 40 when an order runs out
                    o.writeShort(10);
                    o.writeByte(t[2]);
                    o.writeShort(124);
                    o.writeShort(40);
                }
            });
            for (int i = 0; i < TEMPLATES.length; i++) {
                int n = i;
                send(SPAWN, o -> {
                    o.writeShort(n + 1); o.writeShort(PLAYER_X - 100 + (n % 4) * 66); o.writeShort(PLAYER_Y - 70 + (n / 4) * 130);
                    o.writeShort(TEMPLATES[n][0]); o.writeByte(TEMPLATES[n][3]);
                });
            }
        }

        interface Step {
            void run() throws IOException;
        }

        void later(long ms, Step step) {
            new Thread(() -> {
                try {
                    Thread.sleep(ms);
                    step.run();
                } catch (Exception e) {
                    System.out.println("client gone: " + e.getMessage());
                }
            }).start();
        }

        void openDialog() throws IOException {
            switch (nextDialog++) {
            case 0 -> send(DIALOG, o -> { o.writeByte(0); o.writeShort(100); o.writeUTF("What is your name?"); o.writeUTF("Name"); o.writeBoolean(false); });
            case 1 -> send(DIALOG, o -> {
                o.writeByte(1); o.writeShort(101); o.writeShort(-1); o.writeByte(1); o.writeUTF("Letter");
                o.writeByte(3); o.writeUTF("To"); o.writeUTF(""); o.writeUTF("Subject"); o.writeUTF("Hello"); o.writeUTF("Text"); o.writeUTF("");
            });
            case 2 -> send(DIALOG, o -> { o.writeByte(2); o.writeShort(102); o.writeUTF("How many potions?"); o.writeUTF("pcs"); });
            default -> send(DIALOG, o -> { o.writeByte(3); o.writeShort(103); o.writeUTF("Sell how many?"); o.writeLong(25); o.writeUTF("Market"); o.writeUTF("gold"); });
            }
        }

        interface Body {
            void write(DataOutputStream o) throws IOException;
        }

        synchronized void send(int command, Body body) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            body.write(new DataOutputStream(bytes));
            out.writeByte(command);
            out.writeShort(bytes.size());
            bytes.writeTo(out);
            out.flush();
        }
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(rgb).brighter());
        g.drawRect(0, 0, w - 1, h - 1);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    // animation data as Sprite.loadData reads it: two 16x16 cells of a 32x16 sheet, blinking
    static byte[] spriteData() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(bytes);
        o.writeByte(2);
        o.write(new byte[] { 0, 0, 0, 16, 16 });
        o.write(new byte[] { 1, 16, 0, 16, 16 });
        o.writeShort(2);
        for (int s = 0; s < 2; s++) {
            o.writeByte(1);
            o.writeShort(-8);
            o.writeShort(-16);
            o.writeByte(s);
            o.writeByte(0);
            o.writeByte(0);
        }
        int[] order = { 0, 0, 0, 1, 1, 1 };
        o.writeByte(order.length);
        for (int f : order) {
            o.writeShort(f);
        }
        o.writeByte(0);
        for (int t = 0; t < 3; t++) {
            o.writeByte(0);
        }
        return bytes.toByteArray();
    }
}

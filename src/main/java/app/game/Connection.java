/*
 * Keeps one shared socket to the game server. open starts a reader thread that frames each
 * incoming message into a byte array, command byte first, and queues it; dispatch drains the queue
 * and applies each message to global game state. Outgoing messages are built with writeCommand and
 * the write methods, then framed by flush, and the convenience senders do all three under the
 * instance lock. A lost connection, seen by the reader or by a failed flush, is queued as a CLOSED
 * pseudo-message so that dispatch reports it like any other message.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

// The game protocol: a message is its command byte, the length of its body as a short, then the body.
public final class Connection {
    /**
     * Command codes sent to the server.
     */
    public static final byte LOGIN = 1;
    public static final byte REQUEST_RESOURCE = 20;
    public static final byte REQUEST_MONSTER = 21;
    public static final byte REQUEST_SPRITE = 22;
    public static final byte SEND_FIELDS = 30;
    public static final byte SEND_FORM = 31;
    /**
     * Not a command: the resource type that requestHudImage asks for and that the IMAGE handler
     * matches.
     */
    public static final byte HUD_IMAGE = 3;
    // from the server
    public static final byte LOGIN_OK = 2;
    public static final byte LOGIN_FAILED = 3;
    public static final byte MAP = 4;
    public static final byte PLAYER = 5;
    public static final byte CATALOG = 6;
    public static final byte SPAWN = 7;
    public static final byte IMAGE = 8;
    public static final byte SPRITE_DATA = 9;
    public static final byte MONSTER_INFO = 10;
    public static final byte MESSAGE = 11;
    public static final byte CHAT = 13;
    public static final byte DIALOG = 14;
    public static final byte ATTACK = 15;
    public static final byte PARTY = 16;
    public static final byte NAVIGATION = 17;
    public static final byte STATUS = 18;
    // queued when the connection closes
    private static final byte CLOSED = -1;

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static Connection instance;

    private StreamConnection socket;
    private DataInputStream in;
    private DataOutputStream out;
    /**
     * Command and body of the outgoing message being built; writeCommand starts them and flush
     * sends them.
     */
    private byte command;
    private ByteArrayOutputStream body = new ByteArrayOutputStream();
    private DataOutputStream writer = new DataOutputStream(body);
    /**
     * Whole messages from the reader thread, oldest first; Vector's own synchronization covers the
     * reader adding while dispatch removes.
     */
    private final Vector received = new Vector();

    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    /**
     * Closes any current socket first, so only the reader of the live stream can report its loss.
     * Returns false, with everything closed, if the socket or its streams cannot be opened.
     */
    public final synchronized boolean open(String host, int port) {
        close();
        // what the last connection sent and the game did not handle is not for this one
        received.removeAllElements();
        try {
            socket = (StreamConnection) Connector.open("socket://" + host + ":" + port);
            in = socket.openDataInputStream();
            out = socket.openDataOutputStream();
            // The reader keeps its own reference to the stream so that it can later tell whether
            // the connection it read from is still the current one.
            final DataInputStream from = in;
            new Thread() {
                public void run() {
                    read(from);
                }
            }.start();
            return true;
        } catch (Exception e) {
            close();
            return false;
        }
    }

    /**
     * Blocks on the socket. For example, bytes 11, 0, 5 followed by five bytes become a six-byte
     * array starting with 11. The length is unsigned, so 0 to 65535 body bytes. It loops until a
     * read fails, which includes a close() from another thread.
     */
    private void read(DataInputStream from) {
        try {
            while (true) {
                byte command = from.readByte();
                byte[] message = new byte[1 + from.readUnsignedShort()];
                message[0] = command;
                from.readFully(message, 1, message.length - 1);
                received.addElement(message);
            }
        } catch (IOException e) {
            // unless the game closed it, or opened another meanwhile
            synchronized (this) {
                if (in == from) {
                    close();
                    // The pseudo-message is a single byte, so handle gets an empty body for it.
                    received.addElement(new byte[] { CLOSED });
                }
            }
        }
    }

    /**
     * Handles queued messages in arrival order, each with its own stream over the bytes after the
     * command. Messages added while this runs are handled in the same call. A body shorter than
     * its handler reads throws EOFException, which is printed and skipped, and the rest of the
     * queue still runs.
     */
    public final void dispatch() {
        while (received.size() > 0) {
            byte[] message = (byte[]) received.elementAt(0);
            received.removeElementAt(0);
            try {
                handle(message[0], new DataInputStream(new ByteArrayInputStream(message, 1, message.length - 1)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads fields in the exact order the server writes them; command codes without a case are
     * ignored.
     */
    private void handle(byte command, DataInputStream data) throws IOException {
        switch (command) {
        case LOGIN_OK:
            if (data.readBoolean()) {
                // a new player starts with the tutorial
                Effects.progress.stage = 0;
                Effects.progress.step = -5;
            }
            Account.notice = data.readUTF();
            // The notice flag is set only for non-empty text.
            Account.hasNotice = Account.notice.length() > 0;
            Account.loggedIn = true;
            SessionScreen.enabled = true;
            Game.waitStart = 0;
            Game.deadline = 0;
            break;
        case LOGIN_FAILED:
        // CLOSED has no body, so only LOGIN_FAILED reads a reason string.
        case CLOSED:
            Session.get().lost(command == CLOSED ? GameText.disconnected : data.readUTF());
            break;
        case MAP:
            // Three shorts, then the tile bytes; readFully fills map.tiles completely, so its
            // length must match what the server sent.
            GameMap map = new GameMap(data.readShort(), data.readShort(), data.readShort());
            data.readFully(map.tiles);
            Game.map = map;
            WorldScreen.torches.clear();
            WorldScreen.torchSpots.clear();
            // Counts are signed bytes: a count above 127 reads as negative and the loop adds
            // nothing.
            for (int n = data.readByte(); n > 0; n--) {
                Torch torch = new Torch(data.readByte(), data.readShort());
                WorldScreen.addTorch(torch, data.readShort(), data.readShort());
            }
            // its animated sprites: id and position; their data is asked for when first drawn
            WorldScreen.sprites.clear();
            WorldScreen.spriteSpots.clear();
            for (int n = data.readByte(); n > 0; n--) {
                WorldScreen.addSprite(new Sprite(data.readShort()), data.readShort(), data.readShort());
            }
            // the minimap's mode and markers (kind, position), and the event over the map with its status
            GameState.mapMode = data.readByte();
            MinimapData.markers.clear();
            for (int n = data.readByte(); n > 0; n--) {
                MinimapData.markers.add(new MapMarker(data.readByte(), data.readShort(), data.readShort()));
            }
            Effects.mapOverlay.mapId = data.readBoolean() ? map.id : -1;
            Effects.mapOverlay.status = data.readUTF();
            // The minimap image is rebuilt only after the map and its markers have been replaced.
            MinimapData.image = MinimapData.renderImage(MinimapData.defaultZoom);
            break;
        case PLAYER:
            Player player = new Player();
            player.x = data.readShort();
            player.y = data.readShort();
            player.accountName = data.readUTF();
            player.refresh();
            Effects.player = player;
            // A session screen waiting for the player is marked ready.
            if (Game.menuScreen instanceof SessionScreen) {
                ((SessionScreen) Game.menuScreen).ready = true;
            }
            break;
        case CATALOG:
            Actor.catalog.clear();
            for (int n = data.readByte(); n > 0; n--) {
                MonsterTemplate template = new MonsterTemplate(data.readShort(), data.readByte(), data.readUTF(), data.readShort(), data.readShort());
                // seconds to respawn, move type, and the skill (id, reach) of an order that runs out
                template.respawnDelay = data.readShort();
                template.moveType = data.readByte();
                template.skill = new Skill(data.readShort(), data.readShort(), 1);
                Actor.catalog.add(template);
            }
            break;
        case SPAWN:
            // The new monster is taken to be the last entity, so spawnMonster must append it; the
            // team byte that follows is set on it.
            Actor.spawnMonster(data.readShort(), data.readShort(), data.readShort(), data.readShort());
            ((Creature) Effects.entities.get(Effects.entities.size() - 1)).team = data.readByte();
            break;
        case IMAGE:
            // Answers one outstanding request: requestResource adds 1 before asking and this reply
            // subtracts it.
            Power.current.add(-1);
            byte type = data.readByte();
            short id = data.readShort();
            // The image is everything left in the body, so it must come last.
            FontMetrics image = FontMetrics.fromBytes(rest(data));
            // Type 1 goes to the item table, the HUD type replaces the single HUD icon, and any
            // other type goes to the image bank by id.
            if (type == 1) {
                ItemTable.put(id, image);
            } else if (type == HUD_IMAGE) {
                Creature.hudIcon = image;
            } else {
                ImageBank.put(id, image);
            }
            break;
        case SPRITE_DATA:
            // Balances the count that requestSpriteData added.
            Power.current.add(-1);
            short spriteId = data.readShort();
            short variant = data.readShort();
            // The sprite data carries its own short length, so 40 reads 40 bytes; the image is
            // whatever remains after it.
            byte[] spriteData = new byte[data.readShort()];
            data.readFully(spriteData);
            ImageCache.storeData(spriteId, variant, spriteData);
            ImageCache.storeImage(spriteId, variant, FontMetrics.fromBytes(rest(data)));
            break;
        case MONSTER_INFO:
            // its hit points and behavior (-1: unchanged), the anchor where behavior 3 or 4 leaves
            // the map, whether it stands facing its target, and whether its arrival shows
            Creature monster = Creature.find(data.readShort(), (byte) 1);
            short hp = data.readShort();
            byte behavior = data.readByte();
            short anchorX = data.readShort();
            short anchorY = data.readShort();
            boolean standing = data.readBoolean();
            boolean hint = data.readBoolean();
            // Unknown ids are dropped after the fields are read.
            if (monster == null) {
                break;
            }
            // -1 leaves hp unchanged; any non-negative value, zero included, replaces it.
            if (hp >= 0) {
                monster.hp = hp;
            }
            if (behavior >= 0) {
                // A new behavior also flags a pending exit and, for Actors, stores the anchor to
                // leave by.
                monster.behavior = behavior;
                monster.exitPending = true;
                if (monster instanceof Actor) {
                    ((Actor) monster).anchorX = anchorX;
                    ((Actor) monster).anchorY = anchorY;
                }
            }
            monster.standing = standing;
            monster.hintOnArrival = hint;
            break;
        case MESSAGE:
            // A server message is shown with a dismiss button of code -1.
            Game.showMessage(data.readUTF(), new Button(GameText.dismissLabel, -1));
            break;
        case CHAT:
            Creature speaker = Creature.find(data.readShort(), (byte) 1);
            if (speaker != null) {
                speaker.say(data.readUTF());
            }
            break;
        case DIALOG:
            openDialog(data);
            break;
        case ATTACK:
            // the server orders a monster to attack the player with a skill of that reach, for timeout ms
            Creature attacker = Creature.find(data.readShort(), (byte) 1);
            Skill skill = new Skill(data.readShort(), data.readShort(), 1);
            int timeout = data.readShort();
            // Without an attacker or a player the order is dropped.
            if (attacker == null || Effects.player == null) {
                break;
            }
            // The order targets the player and starts a chase. For an Actor it also replaces the
            // path with one node carrying the skill and starts the chase timer from the current
            // game time.
            attacker.targetId = Effects.player.actorId;
            attacker.chasing = true;
            if (attacker instanceof Actor) {
                Actor actor = (Actor) attacker;
                actor.path = new ObjectList("attack orders");
                actor.path.add(new PathNode(Effects.player.actorId, (byte) 0, skill));
                actor.lastSeenTime = Game.time;
                actor.chaseTimeout = timeout;
            }
            break;
        case PARTY:
            // the members of the player's party (name, map, position); none: no party
            PartyInfo party = new PartyInfo();
            for (int n = data.readByte(); n > 0; n--) {
                party.members.add(new PartyMember(data.readUTF(), data.readShort(), data.readShort(), data.readShort()));
            }
            // An empty member list clears the party instead of keeping an empty one.
            PartyInfo.current = party.members.size() > 0 ? party : null;
            break;
        case NAVIGATION:
            // the map and tile the minimap points at; map -1: none
            NavMarker target = new NavMarker(data.readShort(), data.readShort(), data.readShort());
            MinimapData.navTarget = target.mapId >= 0 ? target : null;
            break;
        case STATUS:
            // a status on a creature (0 stunned, 1 frozen, 2 petrified, 3 rooted, 4 bound), shown by an
            // effect kind, for ms; 0 ms ends it
            Creature affected = Creature.find(data.readShort(), (byte) 1);
            byte status = data.readByte();
            byte effect = data.readByte();
            int ms = data.readShort();
            if (affected != null) {
                affected.setStatus(status, effect, ms);
            }
            break;
        }
    }

    /**
     * Takes every unread byte; available() is exact here because the stream wraps an in-memory
     * array.
     */
    private static byte[] rest(DataInputStream data) throws IOException {
        byte[] bytes = new byte[data.available()];
        data.readFully(bytes);
        return bytes;
    }

    // kind 0 text, 1 option list, 2 number, 3 price
    private void openDialog(DataInputStream data) throws IOException {
        // An option list becomes the active menu and submits through its button's code. The other
        // kinds become the active dialog and send through a button with its own handler. Either
        // way the dialog is shown as the sub-screen.
        final InputDialog dialog = new InputDialog();
        byte kind = data.readByte();
        final short menuId = data.readShort();
        if (kind == 1) {
            short defaultIndex = data.readShort();
            byte submit = data.readByte();
            String title = data.readUTF();
            // each field's label and the text it starts with
            String[] options = new String[data.readByte()];
            String[] values = new String[options.length];
            for (int i = 0; i < options.length; i++) {
                options[i] = data.readUTF();
                values[i] = data.readUTF();
            }
            // the dialog's own code: 0 sends the fields, 1 the form
            dialog.showOptionList(options, new Button(GameText.confirm, submit), menuId, defaultIndex, title, values, (byte) 0);
            Game.activeMenu = dialog;
        } else {
            // a dialog of one field sends it itself
            Button send = new Button(GameText.confirm, 0, new HudPanel() {
                public void onPress(int code, int variant) {
                    // Sends the one field's text under the server's menu id, then passes -1 to the
                    // dialog's handleResult.
                    sendFields(menuId, new String[] { dialog.inputField.getText() });
                    dialog.handleResult(-1, 0);
                }
            });
            String text = data.readUTF();
            if (kind == 0) {
                String title = data.readUTF();
                dialog.showTextInput(text, send, data.readBoolean(), title);
            } else if (kind == 2) {
                // A number field reads only its title after the prompt text.
                dialog.showNumberInput(text, send, false, 0, 0, data.readUTF());
            } else {
                // A price field carries an eight-byte price and then two strings.
                long price = data.readLong();
                String title = data.readUTF();
                dialog.showPriceInput(text, send, false, 0, price, title, data.readUTF());
            }
            Game.activeDialog = dialog;
        }
        Game.subScreen = dialog;
    }

    /**
     * Clears all three references even if closing throws. Once in is null, a reader whose read
     * then fails sees in != from and reports nothing.
     */
    public final synchronized void close() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // closing anyway
        }
        in = null;
        out = null;
        socket = null;
    }

    /**
     * Starts a message by discarding any body written since the last flush.
     */
    public final synchronized void writeCommand(byte command) {
        this.command = command;
        body.reset();
    }

    /**
     * Only buffered; nothing reaches the socket before flush.
     */
    public final synchronized void writeByte(int value) {
        try {
            writer.writeByte(value);
        } catch (IOException e) {
            // a byte array stream does not fail
        }
    }

    public final synchronized void writeShort(int value) {
        try {
            writer.writeShort(value);
        } catch (IOException e) {
            // a byte array stream does not fail
        }
    }

    /**
     * Written as a two-byte length and then modified UTF-8, the form readUTF expects.
     */
    public final synchronized void writeString(String value) {
        try {
            writer.writeUTF(value);
        } catch (IOException e) {
            // a byte array stream does not fail
        }
    }

    /**
     * Sends the command, the body length as a short, and the body; command 20 with a three-byte
     * body goes out as 20, 0, 3, then the bytes. With no connection it returns at once, and the
     * body stays buffered until the next writeCommand resets it.
     */
    public final synchronized void flush() {
        if (out == null) {
            return;
        }
        try {
            byte[] data = body.toByteArray();
            out.writeByte(command);
            out.writeShort(data.length);
            out.write(data);
            out.flush();
        } catch (IOException e) {
            // after close() the reader no longer reports the loss
            close();
            received.addElement(new byte[] { CLOSED });
        }
        body.reset();
    }

    /**
     * The instance lock is reentrant, so the nested synchronized calls keep each whole message
     * together against other senders.
     */
    public final synchronized void sendCommand(byte command) {
        writeCommand(command);
        flush();
    }

    // type 110 an effect sheet, 1 a monster sheet, 3 a HUD image
    public final synchronized void requestResource(byte type, short id) {
        Power.current.add(1);
        writeCommand(REQUEST_RESOURCE);
        writeByte(type);
        writeShort(id);
        flush();
    }

    public final void requestHudImage(short id) {
        requestResource(HUD_IMAGE, id);
    }

    /**
     * Unlike resource requests, this one is not added to the outstanding count.
     */
    public final synchronized void requestMonsterInfo(short id) {
        writeCommand(REQUEST_MONSTER);
        writeShort(id);
        flush();
    }

    public final synchronized void requestSpriteData(short spriteId, int variant) {
        Power.current.add(1);
        writeCommand(REQUEST_SPRITE);
        writeShort(spriteId);
        writeShort(variant);
        flush();
    }

    /**
     * The field count goes out as one byte, then each value as a UTF string.
     */
    public final synchronized void sendFields(short menuId, String[] values) {
        writeCommand(SEND_FIELDS);
        writeShort(menuId);
        writeByte(values.length);
        for (int i = 0; i < values.length; i++) {
            writeString(values[i]);
        }
        flush();
    }

    /**
     * Every element must be a String; the list size is sent as one byte.
     */
    public final synchronized void sendForm(short defaultIndex, short menuId, ObjectList values) {
        writeCommand(SEND_FORM);
        writeShort(defaultIndex);
        writeShort(menuId);
        writeByte(values.size());
        for (int i = 0; i < values.size(); i++) {
            writeString((String) values.get(i));
        }
        flush();
    }
}

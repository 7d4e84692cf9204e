/*
 * Tests monster behaviour on the world screen, effects, torches, sprite parsing and the caches,
 * all of which live in static game state. setUp resets that state before each test: a 40 x 40 map,
 * a player with actor id 1 at 480,480, empty catalogs and lists, time set to now and tick 1.
 * Helpers register catalog templates and spawn monsters, run frames by raising the tick and
 * calling the world screen's update, catch outgoing bytes by swapping Connection's private stream,
 * and build striped images. Tests move Game.time by hand to cross time limits.
 */
package app.game;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Monsters on the world screen, effects and sprites.
class WorldTest {
    @BeforeEach
    void setUp() {
        TestDevice.init();
        new SpanishStrings();
        Assets.load();
        // Tiles are indexed row * 40 + column, as in 20 * 40 + 20 below.
        Game.map = new GameMap(1, 40, 40);
        Effects.entities.clear();
        Effects.effects.clear();
        Effects.player = new Player();
        Effects.player.actorId = 1;
        // Monsters and effects below are placed relative to this point, which renders at the
        // screen centre 120,160.
        Effects.player.x = Effects.player.y = 480;
        Actor.catalog.clear();
        WorldScreen.torches.clear();
        WorldScreen.torchSpots.clear();
        Game.resetKeys();
        Game.time = Clock.now();
        Game.tick = 1;
        GameState.shakeTimer = 0;
        Game.worldScreen.onEnter();
        Game.worldScreen.show();
    }

    @AfterEach
    void tearDown() {
        Connection.getInstance().close();
        // the requests the tests made are never answered
        Power.current = new Power();
    }

    // A catalog template of that category.
    private static MonsterTemplate template(int template, int category) {
        // 40 is the hp a respawned monster comes back with, and 7 is the hp the player loses per
        // hit in the tests below.
        MonsterTemplate t = new MonsterTemplate(template, category, "m", 40, 7);
        Actor.catalog.add(t);
        return t;
    }

    // A monster of a catalog template of that category, spawned as the server's spawn message does.
    private static Creature spawn(int id, int template, int category, int x, int y) {
        template(template, category);
        Actor.spawnMonster(id, x, y, template);
        // Every lookup here passes byte 1 with the id.
        return Creature.find(id, (byte) 1);
    }

    // Frames of the world screen, as Game.update runs them.
    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // The tick rises before each update, so the first frame after setUp runs at tick 2.
            Game.tick++;
            Game.worldScreen.update();
        }
    }

    // What the client sends, caught where the socket's stream would be.
    static ByteArrayOutputStream wire() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Field out = Connection.class.getDeclaredField("out");
        out.setAccessible(true);
        // From here on every send goes into the byte array, until tearDown closes the connection.
        out.set(Connection.getInstance(), new DataOutputStream(bytes));
        return bytes;
    }

    // An image of equal vertical stripes of the colors.
    static FontMetrics stripes(int w, int h, int... colors) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        for (int i = 0; i < colors.length; i++) {
            g.setColor(colors[i]);
            // Integer division: a width of 12 with three colors gives stripes 4 wide at x 0, 4 and
            // 8.
            g.fillRect(i * w / colors.length, 0, w / colors.length, h);
        }
        return new FontMetrics(image);
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha, leaving plain 0xRRGGBB to compare.
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    void spawnBuildsTheKindOfEachBranch() {
        // The three arrays are read in step; category 15 gives a VariantMonster of type 14, and 99
        // falls back to a Monster of type 0.
        int[] categories = { 0, 3, 7, 13, 13, 19, 12, 14, 15, 16, 17, 18, 99 };
        Class<?> m = Monster.class, b = Beast.class;
        Class<?>[] kinds = { m, b, Sparkle.class, SpecialMonster.class, RareMonster.class, b, m, StaticMonster.class,
                VariantMonster.class, m, m, m, m };
        int[] types = { 0, 3, 7, 13, 13, 19, 12, 14, 14, 16, 17, 18, 0 };
        for (int i = 0; i < categories.length; i++) {
            // Only index 3 uses template 110, which is why the two category 13 entries build
            // different classes.
            Creature c = spawn(10 + i, i == 3 ? 110 : 200 + i, categories[i], 100, 300);
            assertEquals(kinds[i], c.getClass(), "category " + categories[i]);
            assertEquals(types[i], c.type, "category " + categories[i]);
        }
    }

    @Test
    void rareMonsterKeepsToItsLeash() {
        Actor rare = (Actor) spawn(20, 111, 13, 480, 380);
        frames(1);
        // past one and a half leashes it walks home, along x first
        rare.x = 500;
        rare.y = 380 + 150;
        frames(1);
        assertEquals(497, rare.x);
        assertEquals(530, rare.y);
        // past one leash it walks straight back to it
        rare.x = 480;
        rare.y = 380 + 120;
        // 120 below home, eight frames bring it back to x 480 and the edge of its home radius.
        frames(8);
        assertEquals(480, rare.x);
        assertEquals(380 + rare.homeRadius, rare.y);
    }

    @Test
    void beastChasesThePlayerAndHitsAfterItsCooldown() {
        // 150 pixels left of the player, on the same row.
        Creature beast = spawn(30, 30, 3, 330, 480);
        beast.chasing = true;
        beast.targetId = 1;
        for (int i = 0; i < 100 && Effects.player.hp == 100; i++) {
            frames(1);
        }
        // One hit takes 7: 100 to 93, then 86 after the second hit.
        assertEquals(93, Effects.player.hp);
        assertTrue(Creature.distance(beast.x, beast.y, 480, 480) <= beast.attackRange);
        frames(10);
        // Ten frames after the first hit nothing lands, yet by 25 frames the second has, so the
        // cooldown falls between the two.
        assertEquals(93, Effects.player.hp);
        frames(15);
        assertEquals(86, Effects.player.hp);
    }

    @Test
    void monsterWalksToTheTargetOfItsAttackOrderAndMakesIt() {
        Actor monster = (Actor) spawn(40, 40, 0, 280, 480);
        monster.chasing = true;
        monster.lastSeenTime = Game.time;
        monster.chaseTimeout = 60000;
        monster.path = new ObjectList();
        // The skill's 90 is the reach the assertion below checks against.
        monster.path.add(new PathNode(1, (byte) 0, new Skill(5, 90, 1)));
        for (int i = 0; i < 100 && Effects.player.hp == 100; i++) {
            frames(1);
        }
        assertEquals(93, Effects.player.hp);
        int d = Creature.distance(monster.x, monster.y, 480, 480);
        // It stops within one step of the 90 reach, and the order is then used up, leaving path
        // null.
        assertTrue(d > 80 && d <= 90 + monster.moveSpeed + 1, "at the reach of its skill: " + d);
        assertNull(monster.path);
    }

    @Test
    void deadMonstersRespawnAfterTheirTemplatesDelayWithFullHp() {
        int[][] kinds = { { 50, 0 }, { 51, 3 }, { 52, 7 }, { 111, 13 }, { 54, 14 } };
        Creature[] all = new Creature[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            // A delay of 4 is checked at 3999 ms, still waiting, and at 5000 ms, back, bracketing
            // four seconds.
            template(kinds[i][0], kinds[i][1]).respawnDelay = 4;
            Actor.spawnMonster(50 + i, 400 + 20 * i, 400, kinds[i][0]);
            all[i] = Creature.find(50 + i, (byte) 1);
            all[i].hp = 0;
        }
        long died = Game.time;
        // This first frame sees hp 0 while the time is still died.
        frames(1);
        Game.time = died + 3999;
        frames(10);
        for (Creature c : all) {
            assertEquals(4, c.state, c.getClass().getName());
        }
        Game.time = died + 5000;
        frames(10);
        for (Creature c : all) {
            assertTrue(c.isActive(), c.getClass().getName());
            assertEquals(40, c.hp);
        }
    }

    @Test
    void aMonsterDyingInWaterOrSwimmingSinksAndIsRemoved() {
        Game.map.tiles[20 * 40 + 20] = 2;
        // moveType 15 dies on a dry tile and must still sink.
        template(62, 0).moveType = 15;
        Actor.spawnMonster(62, 300, 400, 62);
        Creature swimmer = Creature.find(62, (byte) 1);
        Creature wet = spawn(60, 60, 0, 490, 490);
        Creature dry = spawn(61, 61, 0, 400, 400);
        wet.hp = 0;
        dry.hp = 0;
        swimmer.hp = 0;
        frames(100);
        assertNull(Creature.find(60, (byte) 1));
        assertNull(Creature.find(62, (byte) 1));
        // The monster dead on dry land stays as the same object.
        assertSame(dry, Creature.find(61, (byte) 1));
    }

    @Test
    void aMonsterToldToLeaveWalksToItsAnchorUnlessAWallStopsIt() {
        // A wall at column 14, rows 20 and 21, across the lower monster's path only.
        Game.map.tiles[20 * 40 + 14] = 1;
        Game.map.tiles[21 * 40 + 14] = 1;
        Actor free = (Actor) spawn(70, 111, 13, 300, 300);
        Actor walled = (Actor) spawn(71, 111, 13, 300, 500);
        for (Actor a : new Actor[] { free, walled }) {
            a.behavior = 3;
            a.exitPending = true;
            a.anchorX = 400;
            // Each anchor is at x 400, 40 pixels below where the monster starts.
            a.anchorY = a.y + 40;
        }
        frames(1);
        assertTrue(free.x > 300 && Creature.find(70, (byte) 1) == free, "it walks first");
        for (int i = 0; i < 200 && Creature.find(70, (byte) 1) != null; i++) {
            frames(1);
        }
        assertNull(Creature.find(70, (byte) 1));
        // Removed once within half a tile of its anchor at 400,340.
        assertTrue(Creature.distance(free.x, free.y, 400, 340) <= GameState.tileSize / 2);
        assertSame(walled, Creature.find(71, (byte) 1));
        // Between its start near 320 and the left edge of wall column 14.
        assertTrue(walled.x < 14 * GameState.tileSize && walled.x > 320, "stopped at the wall: " + walled.x);
    }

    @Test
    void torchFlamesMoveAndDraw() throws Exception {
        // a sheet of four 24 x 24 frames, red, green, blue, white, in the place of its art; kind 1
        // shows each for three updates
        Field images = SpriteCache.class.getDeclaredField("images");
        images.setAccessible(true);
        ((java.util.Hashtable) images.get(null)).put(new Integer(90),
                NetworkTest.bands(24, 24, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF));
        WorldScreen.addTorch(new Torch((byte) 1, 90), 480, 480);
        Thread.sleep(2);
        Image screen = Image.createImage(240, 320);
        frames(1);
        Game.worldScreen.render(new Canvas(screen.getGraphics()));
        // After one update the first frame, red, shows; four updates in, 4 / 3 = 1 selects the
        // second frame, green.
        assertEquals(0xFF0000, pixel(screen, 120, 160 - 12));
        frames(3);
        Game.worldScreen.render(new Canvas(screen.getGraphics()));
        assertEquals(0x00FF00, pixel(screen, 120, 160 - 12));
    }

    @Test
    void effectsPlayMoveAndAreDroppedWhenFinished() {
        ImageBank.put(7, stripes(24, 144, 0xFF00FF));
        Effects.spawnEffect(5, 10, 10);
        Effects.spawn(6, 400, 400, 448, 424, 3, 3);
        AnimatedSprite2 moving = (AnimatedSprite2) Effects.effects.get(1);
        // Three effects: a one-play at 10,10, a mover from 400,400 to 448,424, and a timed one at
        // 480,400 lasting 1000 ms.
        Effects.spawnTimed(7, 480, 400, 1000, (short) 0, (byte) 0);
        frames(11);
        assertEquals(3, Effects.effects.size());
        Image screen = Image.createImage(240, 320);
        Game.worldScreen.render(new Canvas(screen.getGraphics()));
        Game.worldScreen.render(new Canvas(screen.getGraphics()));
        // 480,400 is 80 above the player, so it draws at screen y 160 - 80 = 80.
        assertEquals(0xFF00FF, pixel(screen, 120, 80), "the timed effect's frame");
        frames(1);
        assertEquals(2, Effects.effects.size(), "a one-play effect lasts 12 frames");
        frames(3);
        // At frame 15 the mover has reached its end point and is then dropped.
        assertEquals(448, moving.posX);
        assertEquals(424, moving.posY);
        assertEquals(1, Effects.effects.size());
        frames(5);
        // Frame 20 removes the timed effect: 1000 ms over 20 frames is 50 ms a frame.
        assertEquals(0, Effects.effects.size(), "1000 ms are 20 frames");
    }

    // Three 4 x 4 regions side by side, each the one entry of a frame, shown in the order 0, 2, 1.
    static final byte[] SPRITE_DATA = { 3, 0, 0, 0, 4, 4, 1, 4, 0, 4, 4, 2, 8, 0, 4, 4, // regions: id, x, y, w, h
            0, 3, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 2, 0, 0, // frames
            3, 0, 0, 0, 2, 0, 1, // frame order 0, 2, 1
            0, 0, 0, 0 }; // unused byte, three empty tables

    @Test
    void spriteDataLoadsStepsThroughItsOrderAndPaintsFromTheSheet() throws Exception {
        byte[] data = SPRITE_DATA;
        Sprite sprite = new Sprite(data, (short) 3700, 0, 0);
        assertEquals(3, sprite.animations.size());
        Image screen = Image.createImage(240, 320);
        Canvas g = new Canvas(screen.getGraphics());
        sprite.paintCurrentBack(g, 20, 20);
        // A new mutable image starts white, so white means nothing was painted.
        assertEquals(0xFFFFFF, pixel(screen, 21, 21), "no sheet yet");
        // Regions 0, 1 and 2 take the red, green and blue stripes; order 0, 2, 1 shows red, blue,
        // green.
        ImageCache.storeImage((short) 3700, sprite.variant, stripes(12, 4, 0xFF0000, 0x00FF00, 0x0000FF));
        int[] shown = { 0xFF0000, 0x0000FF, 0x00FF00 };
        for (int i = 0; i < 3; i++) {
            sprite.paintCurrentBack(g, 20, 20);
            assertEquals(shown[i], pixel(screen, 21, 21), "step " + i);
            sprite.update();
        }
        game.ui.AnimatedSprite twin = new game.ui.AnimatedSprite(data, (short) 3700, 0, 0);
        game.ui.Graphics ug = new game.ui.Graphics(screen.getGraphics());
        for (int i = 0; i < 4; i++) {
            twin.drawCurrentBack(ug, 20, 20);
            // i % 3 expects the twin to wrap back to red on its fourth step.
            assertEquals(shown[i % 3], pixel(screen, 21, 21), "the twin's step " + i);
            twin.advanceFrame();
        }
        // The same data, passed after the id and a 4 x 4 size.
        assertEquals(3, new Sprite((short) 3702, 4, 4, data).animations.size(), "the data given with the size");

        // data that ends inside its second frame: each retry parses it from the start
        ImageCache.storeData((short) 3703, 112, java.util.Arrays.copyOf(data, 30));
        Sprite broken = new Sprite((byte[]) null, (short) 3703, 0, 0);
        broken.update();
        broken.update();
        // Each retry parses the cut data again and still gets one animation.
        assertEquals(1, broken.animations.size());

        ByteArrayOutputStream sent = wire();
        Sprite missing = new Sprite((byte[]) null, (short) 3701, 0, 0);
        new Sprite((byte[]) null, (short) 3701, 0, 0).update();
        missing.paintCurrentBack(g, 0, 0);
        // Two sprites and a paint for 3701 send one request; 0x0E75 is 3701, followed by 112.
        assertArrayEquals(new byte[] { Connection.REQUEST_SPRITE, 0, 4, 0x0E, 0x75, 0, 112 }, sent.toByteArray());
        ImageCache.storeData((short) 3701, 112, data);
        missing.update();
        // Data stored after the request is parsed on the next update.
        assertEquals(3, missing.animations.size());
    }

    @Test
    void cachesDropWhatWasNotUsedForAMinute() throws Exception {
        ByteArrayOutputStream sent = wire();
        long start = Game.time;
        new Sprite((byte[]) null, (short) 3710, 0, 0);
        FontMetrics stale = ImageBank.getImage(120);
        FontMetrics used = ImageBank.getImage(121);
        assertSame(stale, ImageBank.getImage(120));
        // A sprite request is 7 bytes and an image request 6; the second get of 120 sends nothing.
        assertEquals(7 + 6 + 6, sent.size(), "one request each");
        Game.time = start + 40000;
        // Using 121 at 40 s renews it, so only 120 stays idle since the start.
        ImageBank.getImage(121);
        Game.tick = 99;
        // frames raises the tick first, so this update runs at tick 100, and the later one at 200.
        frames(1);
        assertNotNull(Sprite.cache.get("3710"));
        new game.ui.AnimatedSprite((byte[]) null, (short) 3711, 0, 0);
        game.ui.AnimatedSprite.purgeExpired();
        assertNotNull(game.ui.AnimatedSprite.cache.get("3711"));
        Game.time = start + 62000;
        Game.tick = 199;
        frames(1);
        // At 62 s the sprite has gone over a minute unused and is dropped.
        assertNull(Sprite.cache.get("3710"));
        game.ui.AnimatedSprite.purgeExpired();
        assertNull(game.ui.AnimatedSprite.cache.get("3711"));
        assertSame(used, ImageBank.getImage(121));
        // 121, last used 22 s before, survives; 120 is fetched anew as a different object.
        assertNotSame(stale, ImageBank.getImage(120));
    }
}

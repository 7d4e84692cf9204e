/*
 * The in-game screen. Each tick update steps creatures, dropping those marked removed, then the
 * player, whom the camera follows, then effects, sprites and torches, and it purges caches now and
 * then. render fills the visible tiles and draws in layers: the lower parts of sprites, creatures
 * by depth, the player, started effects, the upper parts of sprites, torches, and finally speech
 * bubbles on top.
 */
package app.game;

public final class WorldScreen extends Screen {
    public static int viewX;
    public static int viewY;
    public static ObjectList torches = new ObjectList("torches");
    /**
     * Parallel to torches by index; addTorch appends to both so they stay aligned. The same holds
     * for sprites and spriteSpots.
     */
    public static ObjectList torchSpots = new ObjectList("torch spots");

    public static ObjectList sprites = new ObjectList("sprites");
    public static ObjectList spriteSpots = new ObjectList("sprite spots");

    public static void addTorch(Torch torch, int x, int y) {
        torches.add(torch);
        torchSpots.add(new Point(x, y));
    }

    public static void addSprite(Sprite sprite, int x, int y) {
        sprites.add(sprite);
        spriteSpots.add(new Point(x, y));
    }

    /**
     * The codes match the soft keys set in onEnter: 1 is menu and 2 is map.
     */
    public void onPress(int code, int variant) {
        if (code == 1) {
            GameLogic.showPauseMenu();
        } else if (code == 2) {
            Minimap.getInstance().enter();
        }
    }

    public void onEnter() {
        leftSlot = new Button(GameText.menu, 1, this);
        rightSlot = new Button(GameText.map, 2, this);
        // The shared creature images are loaded only once, while shadow is still unset.
        if (Creature.shadow == null) {
            Creature.shadow = Assets.image("/shadow.png", 20, 8);
            Creature.selectImage = Assets.image("/select.png", 28, 17 * 4);
            Creature.hudPlate = Assets.image("/plate.png", 24, 16);
        }
        Effects.current = Effects.player;
        Effects.meter.reset();
    }

    public void update() {
        super.update();
        Effects.meter.tick();
        if (GameState.shakeTimer > 0) {
            GameState.shakeTimer--;
        }
        // Iterates backwards so removeAt does not skip the next creature.
        for (int i = Effects.entities.size() - 1; i >= 0; i--) {
            Creature c = (Creature) Effects.entities.get(i);
            c.update();
            expireBubble(c);
            if (c.removed) {
                Effects.entities.removeAt(i);
            }
        }
        if (Effects.player != null) {
            Effects.player.update();
            expireBubble(Effects.player);
            // Centres the camera on the player: x 300 on a 240-pixel screen gives viewX 180.
            viewX = Effects.player.x - Game.screenWidth / 2;
            viewY = Effects.player.y - Game.screenHeight / 2;
        }
        for (int i = Effects.effects.size() - 1; i >= 0; i--) {
            AnimatedSprite2 e = (AnimatedSprite2) Effects.effects.get(i);
            // A delayed effect does not advance; each update uses up one tick of the delay.
            if (e.spawnDelay > 0) {
                e.spawnDelay--;
                continue;
            }
            e.advance();
            e.updateFrame();
            if (e.finished) {
                Effects.effects.removeAt(i);
            }
        }
        for (int i = 0; i < sprites.size(); i++) {
            ((Sprite) sprites.get(i)).update();
        }
        for (int i = 0; i < torches.size(); i++) {
            ((Torch) torches.get(i)).update();
        }
        // Every 100 ticks, about every 5 seconds at the 50 ms frame rate.
        if (Game.tick % 100 == 0) {
            ImageBank.evictStale();
            Sprite.purgeCache();
        }
    }

    public void render(Canvas g) {
        Game.prepareCanvas(g);
        g.setColor(0);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        // While shaking, shakeTimer % 2 * 4 - 2 moves the view +2 on odd ticks and -2 on even
        // ones.
        g.translate(-viewX + (GameState.shakeTimer > 0 ? GameState.shakeTimer % 2 * 4 - 2 : 0), -viewY);
        int size = GameState.tileSize;
        GameMap map = Game.map;
        // Starts at the first visible tile, or at 0 when the view is off the left or top edge, and
        // stops at the map edge or screen edge; viewY 30 with tile size 24 starts at row 1.
        for (int ty = Math.max(0, viewY / size); ty < map.height && ty * size < viewY + Game.screenHeight; ty++) {
            for (int tx = Math.max(0, viewX / size); tx < map.width && tx * size < viewX + Game.screenWidth; tx++) {
                int tile = map.tiles[ty * map.width + tx];
                // Tile 1 and tile 2 have their own colours; every other value is drawn as the
                // default ground.
                g.setColor(tile == 1 ? 0x304028 : tile == 2 ? 0x305088 : 0x60904C);
                g.fillRect(tx * size, ty * size, size, size);
            }
        }
        // the sprites' lower layer stands under the creatures, the upper over them
        for (int i = 0; i < sprites.size(); i++) {
            Point p = (Point) spriteSpots.get(i);
            ((Sprite) sprites.get(i)).paintCurrentBack(g, p.x, p.y);
        }
        // creatures by depth: the lower stands in front
        Creature[] sorted = new Creature[Effects.entities.size()];
        // Insertion sort by y into a new array, stable for equal y; lower y is drawn first, so
        // creatures further down are drawn in front.
        for (int i = 0; i < sorted.length; i++) {
            Creature c = (Creature) Effects.entities.get(i);
            int j = i;
            while (j > 0 && sorted[j - 1].y > c.y) {
                sorted[j] = sorted[j - 1];
                j--;
            }
            sorted[j] = c;
        }
        for (int i = 0; i < sorted.length; i++) {
            sorted[i].render(g);
        }
        if (Effects.player != null) {
            Effects.player.render(g);
        }
        for (int i = 0; i < Effects.effects.size(); i++) {
            AnimatedSprite2 e = (AnimatedSprite2) Effects.effects.get(i);
            // Effects still waiting out their delay are not drawn.
            if (e.spawnDelay == 0) {
                e.draw(g);
            }
        }
        for (int i = 0; i < sprites.size(); i++) {
            Point p = (Point) spriteSpots.get(i);
            ((Sprite) sprites.get(i)).paintCurrent(g, p.x, p.y);
        }
        for (int i = 0; i < torches.size(); i++) {
            Point p = (Point) torchSpots.get(i);
            ((Torch) torches.get(i)).draw(g, p.x, p.y);
        }
        for (int i = 0; i < sorted.length; i++) {
            drawBubble(g, sorted[i]);
        }
        if (Effects.player != null) {
            drawBubble(g, Effects.player);
        }
        super.render(g);
    }

    private static void expireBubble(Creature c) {
        if (c.bubble != null && c.bubble.isExpired()) {
            c.bubble = null;
        }
    }

    private static void drawBubble(Canvas g, Creature c) {
        if (c.bubble != null) {
            // The bubble sits 12 pixels above the body height plus any positive creature height.
            c.bubble.setPosition(c.x, c.y - c.bodyHeight - (c.height > 0 ? c.height : 0) - 12);
            c.bubble.render(g);
        }
    }
}

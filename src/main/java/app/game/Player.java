/*
 * The local player's creature. On each update it runs the shared creature update, status and
 * expiry checks, and then, while active, reads the held direction keys to walk one step and check
 * the tile ahead. It draws itself as a coloured box with label, overlay and status effects.
 */
package app.game;

public final class Player extends Creature {
    public String accountName = "";
    public boolean effectActive;
    public Creature target;
    public int tileCenterX;
    public int tileCenterY;

    public Player() {
        moveSpeed = 4;
        moveMode = 1;
        // until the server sends the real ones; the server revives the player
        hp = maxHp = 100;
        respawnDelay = -1;
        width = 16;
        height = 24;
    }

    public void update() {
        super.update();
        updateStatus();
        checkExpiry();
        if (!isActive()) {
            return;
        }
        if (state == 3) {
            state = 0;
        }
        refresh();
        // When several keys are held the order of preference is up, down, left, right; key 8 gives
        // direction 0, 2 gives 1, 4 gives 2 and 6 gives 3.
        int key = Game.keys[2] ? 2 : Game.keys[8] ? 8 : Game.keys[4] ? 4 : Game.keys[6] ? 6 : -1;
        if (key >= 0) {
            direction = key == 8 ? 0 : key == 2 ? 1 : key == 4 ? 2 : 3;
            walk(moveSpeed);
            // The tile checked is the one at the position plus this step.
            checkTile(moveMode, Game.map.tileAt(x + stepX, y + stepY));
        }
    }

    public void refresh() {
        stepX = 0;
        stepY = 0;
        if (state == 1) {
            state = 0;
        }
        // Snaps to the centre of the current tile: x 50 with tile size 24 gives 48 + 12 = 60.
        tileCenterX = x / GameState.tileSize * GameState.tileSize + GameState.tileSize / 2;
        tileCenterY = y / GameState.tileSize * GameState.tileSize + GameState.tileSize / 2;
    }

    public void render(Canvas g) {
        drawShadow(g, x, y);
        // A player in state 4 is drawn grey.
        g.setColor(state == 4 ? 0x606060 : 0x3060C0);
        g.fillRect(x - width / 2, y - height, width, height);
        drawLabel(g, x, y - height - Game.fontHeight - 2, 2);
        drawOverlay(g, x, y);
        drawStatusEffects(g);
    }
}

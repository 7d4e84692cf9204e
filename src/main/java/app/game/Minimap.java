/*
 * Shows the map as an overlay above the screen that was current when it opened. enter sizes a box
 * that starts at Game.minimapStart and grows toward the map size, limited to the screen minus a
 * margin. update grows the box (scrollState -1), holds it (0), shrinks it at double speed (1) and
 * finally re-enters the parent (2). Any key or tap activates the close button, whose code -1
 * reaches onPress. render draws the parent, the framed map image and icons for entities, markers,
 * the player, party members and the navigation target.
 */
package app.game;

public final class Minimap extends Screen {
    private Point viewOffset = new Point();
    private FontMetrics background;
    private Button closeButton;
    private int cameraX;
    private int cameraY;
    private int targetCameraX;
    private int targetCameraY;
    private int stepX;
    private int stepY;
    private int zoom;
    private byte scrollState = -1;
    private boolean needsScroll = true;

    /**
     * Lazily created single instance, kept in Game.minimap.
     */
    public static Minimap getInstance() {
        if (Game.minimap == null) {
            Game.minimap = new Minimap();
        }

        return Game.minimap;
    }

    public final void enter() {
        needsScroll = true;
        parentScreen = Game.currentScreen;
        closeButton = new Button(GameText.close, -1, this);
        cameraX = Game.minimapStart.x;
        cameraY = Game.minimapStart.y;
        targetCameraX = Game.map.width;
        targetCameraY = Game.map.height;
        if (targetCameraX > Game.screenWidth - Game.minimapMargin) {
            targetCameraX = Game.screenWidth - Game.minimapMargin;
        }

        if (targetCameraY > Game.screenHeight - Game.minimapMargin) {
            targetCameraY = Game.screenHeight - Game.minimapMargin;
        }

        // Rounds one fifth of the distance up, so the box arrives in at most five ticks: growing
        // from 10 to 60 steps by (50 + 4) / 5 = 10.
        stepX = (targetCameraX - cameraX + 4) / 5;
        stepY = (targetCameraY - cameraY + 4) / 5;
        // Compact mode renders its own image at zoom 3; otherwise the shared image and default
        // zoom are used.
        if (Game.compactMinimap) {
            zoom = 3;
            background = MinimapData.renderImage(zoom);
        } else {
            zoom = MinimapData.defaultZoom;
            background = MinimapData.image;
        }

        scrollState = -1;
        super.enter();
        // A box already at full size skips the animation, so closing exits immediately.
        if (cameraX == targetCameraX && cameraY == targetCameraY) {
            needsScroll = false;
        }
    }

    /**
     * Only code -1, the close button's code, is handled; a press while the box is still growing is
     * ignored.
     */
    public final void onPress(int code, int variant) {
        switch (code) {
        case -1:
            if (!needsScroll) {
                scrollState = 2;
                return;
            }

            if (scrollState == 0) {
                scrollState = 1;
            }
            break;
        }
    }

    public final void render(Canvas canvas) {
        parentScreen.render(canvas);
        if (Effects.mapOverlay.isActive(Game.map.id)) {
            Game.prepareCanvas(canvas);
            canvas.dimRect(0, 0, Game.screenWidth, Game.screenHeight);
        }

        // The box is cameraX by cameraY scaled by zoom and aligned right: at the top in compact
        // mode, otherwise 3 pixels in and 23 above the bottom. Example: screen width 240, cameraX
        // 60 and zoom 2 in compact mode span x 120 to 240.
        if (Game.compactMinimap) {
            canvas.translate(Game.screenWidth - cameraX * zoom, 0);
        } else {
            canvas.translate(Game.screenWidth - cameraX * zoom - 3, Game.screenHeight - 23 - cameraY * zoom);
        }

        // Three rectangles one pixel apart form the border; the clip then confines the map and
        // icons to the box.
        canvas.setColor(-9164782);
        canvas.fillRect(-3, -3, cameraX * zoom + 6, cameraY * zoom + 6);
        canvas.setColor(-470164);
        canvas.fillRect(-2, -2, cameraX * zoom + 4, cameraY * zoom + 4);
        canvas.setColor(-12052464);
        canvas.fillRect(-1, -1, cameraX * zoom + 2, cameraY * zoom + 2);
        canvas.clipRect(0, 0, cameraX * zoom, cameraY * zoom);
        if (background != null) {
            canvas.drawImage(background, 0, 0, 0);
        }

        if (GameState.mapMode == 2) {
            for (int i = 0; i < Effects.entities.size(); i++) {
                Creature other = (Creature) Effects.entities.get(i);
                if (other.team == 1) {
                    // Pixel coordinates are divided by tileSize before zooming, so icons snap to
                    // tiles.
                    HudPanel.minimapIcons.drawFrame(11, other.x / GameState.tileSize * zoom, other.y / GameState.tileSize * zoom, 0, 3, canvas);
                }
            }
        }

        for (int i = 0; i < MinimapData.markers.size(); i++) {
            MapMarker vs = (MapMarker) MinimapData.markers.get(i);
            HudPanel.minimapIcons.drawFrame(vs.kind + 4, vs.x / GameState.tileSize * zoom, vs.y / GameState.tileSize * zoom, 0, 3, canvas);
        }

        HudPanel.minimapIcons.drawFrame(Effects.player.state == 4 ? 9 : Effects.player.direction, Effects.player.x / GameState.tileSize * zoom, Effects.player.y / GameState.tileSize * zoom, 0, 3, canvas);
        canvas.setColor(-16776961);
        if (PartyInfo.current != null) {
            for (int i = 0; i < PartyInfo.current.members.size(); i++) {
                PartyMember mi = (PartyMember) PartyInfo.current.members.get(i);
                // Shows party members other than the local account, and only those on this map.
                if (mi.name.compareTo(Effects.player.accountName) != 0 && mi.mapId == Game.map.id) {
                    HudPanel.minimapIcons.drawFrame(10, mi.x / GameState.tileSize * zoom, mi.y / GameState.tileSize * zoom, 0, 3, canvas);
                }
            }
        }

        if (MinimapData.navTarget != null && MinimapData.navTarget.mapId == Game.map.id) {
            int naviX = MinimapData.navTarget.x;
            int naviY = MinimapData.navTarget.y;
            // Keeps the navigation marker at least 3 pixels inside the box edges.
            if (naviX < viewOffset.x + 3) {
                naviX = viewOffset.x + 3;
            }

            if (naviX > viewOffset.x + cameraX * zoom - 3) {
                naviX = viewOffset.x + cameraX * zoom - 3;
            }

            if (naviY < viewOffset.y + 3) {
                naviY = viewOffset.y + 3;
            }

            if (naviY > viewOffset.y + cameraY * zoom - 3) {
                naviY = viewOffset.y + cameraY * zoom - 3;
            }

            // Advances one animation frame every two ticks, wrapping at frameCount.
            NavMarker.sprite.drawFrame(Game.tick / 2 % NavMarker.sprite.frameCount, naviX, naviY, 0, 3, canvas);
        }

        Game.prepareCanvas(canvas);
        if (Effects.mapOverlay.isActive(Game.map.id)) {
            Effects.mapOverlay.draw(canvas, 10, 40, 20, 20);
        }

        Effects.mapOverlay.drawStatus(canvas, Game.screenWidth, 0);
    }

    public final void update() {
        if (scrollState == 2) {
            background = null;
            parentScreen.enter();
        } else if (scrollState == 1) {
            if (cameraX > Game.minimapStart.x) {
                cameraX -= stepX << 1;
                if (cameraX <= Game.minimapStart.x) {
                    cameraX = Game.minimapStart.x;
                    scrollState = 2;
                }
            }

            if (cameraY > Game.minimapStart.y) {
                cameraY -= stepY << 1;
                if (cameraY <= Game.minimapStart.y) {
                    cameraY = Game.minimapStart.y;
                    scrollState = 2;
                }
            }
        } else {
            if (cameraX < targetCameraX) {
                cameraX += stepX;
                if (cameraX >= targetCameraX) {
                    cameraX = targetCameraX;
                    scrollState = 0;
                }
            }

            if (cameraY < targetCameraY) {
                cameraY += stepY;
                if (cameraY >= targetCameraY) {
                    cameraY = targetCameraY;
                    scrollState = 0;
                }
            }
        }

        // The parent keeps updating underneath the overlay.
        parentScreen.update();

        // The first pressed key closes the map and is released so it is handled only once.
        for (int i = 0; i < Game.keyPressed.length; i++) {
            if (Game.keyPressed[i]) {
                closeButton.activate();
                Game.releaseKey(i);
                break;
            }
        }
    }

    public final void updateInput() {
        if (Game.pointerTapped) {
            closeButton.activate();
        }
    }
}

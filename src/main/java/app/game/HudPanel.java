/*
 * Provides the base panel for game screens: up to three soft-key buttons along the bottom edge,
 * drawn by render and drawSlots and fired by keys in activateSlot or by taps in handleClicks, plus
 * static helpers that paint tiled boxes, bevelled frames, rounded panels and shadowed or outlined
 * text. The helpers share the static sprite fields and the panelColors and borderColors tables.
 * The box and frame helpers switch to a flat colour-and-pattern path when Game.lowDetail is set.
 * render and drawLabels draw nothing while a dialog is active or the overlay is visible. The tick,
 * event and input hooks are empty so subclasses can override them.
 */
package app.game;

import game.ui.Static;

public class HudPanel {
    /**
     * Bottom-bar buttons, any of which may be null; each method here that uses a slot checks it
     * for null first.
     */
    public Button leftSlot;
    public Button rightSlot;
    public Button centerSlot;
    /**
     * Four slots allocated by initStatics; drawFrame reads indices 0 to 2 and takes its corner
     * insets from cornerSize.
     */
    public static FontMetrics[] cornerSprites;
    public static int cornerSize;
    public static FontMetrics[] edgeSprites;
    /**
     * Sheet cut by drawPanel into 4-pixel-wide corner pieces; the highlighted set sits 30 pixels
     * lower in the sheet than the normal set.
     */
    public static FontMetrics frameSprite;
    public static FontMetrics arrowSprite;
    public static FontMetrics cursorSprite;
    public static FontMetrics iconSprite;
    /**
     * Column of 5x5 corner pieces used by drawBox and drawPlainBox: top-left at source y 0,
     * top-right at 5, bottom-right at 10 and bottom-left at 15.
     */
    public static FontMetrics bracketSprite;
    public static FontMetrics checkSprite;
    public static FontMetrics crossSprite;
    public static FontMetrics starSprite;
    public static FontMetrics heartSprite;
    public static FontMetrics coinSprite;
    public static FontMetrics lockSprite;
    public static FontMetrics keySprite;
    public static FontMetrics scrollUpSprite;
    public static FontMetrics scrollDownSprite;
    public static FontMetrics tabSprite;
    public static FontMetrics barSprite;
    public static FontMetrics barFillSprite;
    public static FontMetrics badgeSprite;
    public static FontMetrics medalSprite;
    public static FontMetrics portraitSprite;
    public static FontMetrics logoSprite;
    public static FontMetrics backgroundSprite;
    public static FontMetrics titleSprite;
    public static FontMetrics popupSprite;
    public static FontMetrics spinner;
    public static AnimatedSprite sparkleAnimation;
    public static AnimatedSprite glowAnimation;
    public static AnimatedSprite loadingAnimation;
    public static AnimatedSprite cursorAnimation;
    public static AnimatedSprite arrowAnimation;
    public static AnimatedSprite flashAnimation;
    public static AnimatedSprite pulseAnimation;
    public static AnimatedSprite blinkAnimation;
    public static AnimatedSprite spinAnimation;
    public static AnimatedSprite minimapIcons;
    /**
     * Read by drawFrame, which uses indices 0 to 2 for its layered fill.
     */
    public static int[] panelColors;
    /**
     * Read by drawBox and drawPlainBox for their bevel lines; drawBox's low-detail path uses index
     * 0 for its fill and index 4 for its outline.
     */
    public static int[] borderColors;

    static {
        // Registration runs before the tables are filled, both when the class is initialised.
        Static.regClass(60);
        initStatics();
    }
    /**
     * Only allocates the corner and edge arrays and fills the two colour tables; the individual
     * sprite fields are not set here, so they must be assigned before any helper that reads them
     * is called.
     */
    public static void initStatics() {
        cornerSprites = new FontMetrics[4];
        edgeSprites = new FontMetrics[3];
        panelColors = new int[]{-12052464, -477112, -6778760, -2043720, -6649744};
        borderColors = new int[]{-8902126, -460632, -11467264, -477112, -477112};
    }

    /**
     * Empty hook; subclasses override it and the other empty event and input methods.
     */
    public void tick() {
    }

    public void render(Canvas g) {
        // The canvas is prepared before the visibility check, so this runs even on frames where
        // the slots are hidden.
        Game.prepareCanvas(g);
        if (Game.activeDialog == null && !Game.overlay.visible) {
            drawSlots(g);
        }
    }

    public void onEvent(int code, Object payload) {
    }

    public void onSelect(int index) {
    }

    public final void drawSlots(Canvas g) {
        // Both layout branches place the slots at the same points; the compact branch prepares the
        // canvas again first. Each y is half a default button height plus one pixel above the
        // screen bottom, e.g. 320 - 20 / 2 - 1 = 309 for a 20-pixel button.
        if (Game.compactLayout) {
            Canvas g2 = g;
            HudPanel hudPanel = this;
            Game.prepareCanvas(g2);
            if (hudPanel.leftSlot != null) {
                // The left slot sits softKeyWidth in from the left edge; the right slot mirrors it
                // from the right edge and the centre slot uses Game.centerX.
                hudPanel.leftSlot.render(g2, Game.softKeyWidth, Game.screenHeight - Button.defaultHeight / 2 - 1);
            }
            if (hudPanel.rightSlot != null) {
                hudPanel.rightSlot.render(g2, Game.screenWidth - Game.softKeyWidth, Game.screenHeight - Button.defaultHeight / 2 - 1);
            }
            if (hudPanel.centerSlot != null) {
                hudPanel.centerSlot.render(g2, Game.centerX, Game.screenHeight - Button.defaultHeight / 2 - 1);
                return;
            }
            return;
        }
        if (leftSlot != null) {
            leftSlot.render(g, Game.softKeyWidth, Game.screenHeight - Button.defaultHeight / 2 - 1);
        }
        if (rightSlot != null) {
            rightSlot.render(g, Game.screenWidth - Game.softKeyWidth, Game.screenHeight - Button.defaultHeight / 2 - 1);
        }
        if (centerSlot != null) {
            centerSlot.render(g, Game.centerX, Game.screenHeight - Button.defaultHeight / 2 - 1);
        }
    }

    public final void drawLabels(Canvas g) {
        // Checked before the canvas is prepared, unlike render, so nothing at all happens while a
        // dialog or the overlay is up.
        if (Game.overlay.visible || Game.activeDialog != null) {
            return;
        }
        Game.prepareCanvas(g);

        // Compact labels use the plain label font 27 pixels in from each side and a little lower;
        // the normal layout insets 30 pixels and adds a shadow. With screenHeight 320 and
        // fontHeight 16, compact labels sit at y 313 and normal ones at y 308.
        if (Game.compactLayout) {
            Canvas g2 = g;
            HudPanel hudPanel = this;
            if (hudPanel.leftSlot != null) {
                Font.labelFont.drawString(g2, hudPanel.leftSlot.label, 27, Game.screenHeight - Game.fontHeight / 2 + 1, 2, false);
            }
            if (hudPanel.rightSlot != null) {
                Font.labelFont.drawString(g2, hudPanel.rightSlot.label, Game.screenWidth - 27, Game.screenHeight - Game.fontHeight / 2 + 1, 2, false);
            }
            if (hudPanel.centerSlot != null) {
                Font.labelFont.drawString(g2, hudPanel.centerSlot.label, Game.centerX, Game.screenHeight - Game.fontHeight / 2 + 1, 2, false);
                return;
            }
            return;
        }
        if (leftSlot != null) {
            drawShadowText(g, leftSlot.label, 30, Game.screenHeight - Game.fontHeight / 2 - 4, 2);
        }
        if (rightSlot != null) {
            drawShadowText(g, rightSlot.label, Game.screenWidth - 30, Game.screenHeight - Game.fontHeight / 2 - 4, 2);
        }
        if (centerSlot != null) {
            drawShadowText(g, centerSlot.label, Game.centerX, Game.screenHeight - Game.fontHeight / 2 - 4, 2);
        }
    }

    public void onMove(int dragX, int dragY) {
    }

    public void onPress(int code, int variant) {
    }

    public void onTap(int x, int y) {
    }

    /**
     * Paints a bevelled box of 32-pixel tiles inset 3 pixels from the edges, with 5x5 corner
     * brackets and three 1-pixel bevel lines per side. Widths below 35 are raised to 35; odd
     * heights are rounded up to even, but only after tileRows has been worked out from the
     * original height.
     */
    public static void drawBox(Canvas g, int x, int y, int width, int height, int style) {
        if (width < 35) {
            width = 35;
        }
        // Counts full tile steps; the loops run one extra time, and that last column or row is
        // pinned flush to the far inset, overlapping its neighbour. For width 100, tileCols is 94
        // / 32 = 2, giving tiles at x+3, x+35 and x+65, whose right edge x+97 meets the 3-pixel
        // inset.
        int tileCols = (width - 6) / 32;
        int tileRows = (height - 6) / 32;
        if (height % 2 != 0) {
            height++;
        }
        // Low-detail path: styles above 2 collapse to 4 for styles 8 and 12 and to 3 for the rest,
        // then a flat fill, a 1-pixel inset outline and a pattern 3 pixels in replace the tiles,
        // brackets and bevels.
        if (Game.lowDetail) {
            if (style > 2) {
                if (style == 8 || style == 12) {
                    style = 4;
                } else {
                    style = 3;
                }
            }
            g.setColor(borderColors[0]);
            g.fillRect(x, y, width, height);
            g.setColor(borderColors[4]);
            g.drawRect(x + 1, y + 1, width - 3, height - 3);
            Theme.fillPattern(g, x + 3, y + 3, width - 6, height - 6, style);
            return;
        }
        // Short boxes draw clipped tile strips instead of full tiles
        if (height < 32) {
            // Each strip is the top height pixels of a tile. For any height from 0 to 31, tileRows
            // is 0, so every strip lands at y itself while the last column is still pinned to
            // x+width-35.
            for (int tx = 0; tx <= tileCols; tx++) {
                for (int ty = 0; ty <= tileRows; ty++) {
                    if (tx == tileCols) {
                        if (ty == tileRows) {
                            g.drawRegion(Theme.tileSprites[style], 0, 0, 32, height, 0, x - 3 + width - 32, y, 0);
                        } else {
                            g.drawRegion(Theme.tileSprites[style], 0, 0, 32, height, 0, x - 3 + width - 32, y + 3 + ty * 32, 0);
                        }
                    } else if (ty == tileRows) {
                        g.drawRegion(Theme.tileSprites[style], 0, 0, 32, height, 0, x + 3 + tx * 32, y, 0);
                    } else {
                        g.drawRegion(Theme.tileSprites[style], 0, 0, 32, height, 0, x + 3 + tx * 32, y + 3 + ty * 32, 0);
                    }
                }
            }
        } else {
            // Full-size branch: the last row is pinned to y+height-35 so the bottom tile ends at
            // the 3-pixel inset, as the last column does on the right.
            for (int tx = 0; tx <= tileCols; tx++) {
                for (int ty = 0; ty <= tileRows; ty++) {
                    if (tx == tileCols) {
                        if (ty == tileRows) {
                            g.drawImage(Theme.tileSprites[style], x - 3 + width - 32, y - 3 + height - 32, 0);
                        } else {
                            g.drawImage(Theme.tileSprites[style], x - 3 + width - 32, y + 3 + ty * 32, 0);
                        }
                    } else if (ty == tileRows) {
                        g.drawImage(Theme.tileSprites[style], x + 3 + tx * 32, y - 3 + height - 32, 0);
                    } else {
                        g.drawImage(Theme.tileSprites[style], x + 3 + tx * 32, y + 3 + ty * 32, 0);
                    }
                }
            }
        }

        // Brackets go down first; the bevel lines after them start 3 pixels in from each corner
        // and run width - 6 or height - 6 pixels.
        g.drawRegion(bracketSprite, 0, 0, 5, 5, 0, x, y, 0);
        g.drawRegion(bracketSprite, 0, 5, 5, 5, 0, x + width - 5, y, 0);
        g.drawRegion(bracketSprite, 0, 15, 5, 5, 0, x, y + height - 5, 0);
        g.drawRegion(bracketSprite, 0, 10, 5, 5, 0, x + width - 5, y + height - 5, 0);
        // Top and left edges get colours 0, 1, 2 from the outside in; bottom and right edges, from
        // the outside in, get 2, 4, 0.
        g.setColor(borderColors[0]);
        g.fillRect(x + 3, y, width - 6, 1);
        g.fillRect(x, y + 3, 1, height - 6);
        g.setColor(borderColors[1]);
        g.fillRect(x + 3, y + 1, width - 6, 1);
        g.fillRect(x + 1, y + 3, 1, height - 6);
        g.setColor(borderColors[2]);
        g.fillRect(x + 3, y + 2, width - 6, 1);
        g.fillRect(x + 2, y + 3, 1, height - 6);
        g.setColor(borderColors[2]);
        g.fillRect(x + 3, y + height - 1, width - 6, 1);
        g.fillRect(x + width - 1, y + 3, 1, height - 6);
        g.setColor(borderColors[4]);
        g.fillRect(x + 3, y + height - 2, width - 6, 1);
        g.fillRect(x + width - 2, y + 3, 1, height - 6);
        g.setColor(borderColors[0]);
        g.fillRect(x + 3, y + height - 3, width - 6, 1);
        g.fillRect(x + width - 3, y + 3, 1, height - 6);
    }

    /**
     * Follows drawBox's full-size path but has no 35-pixel minimum width and may skip interior
     * tiles. In low-detail mode the whole call goes to drawBox, which does apply that minimum.
     */
    public static void drawPlainBox(Canvas g, int x, int y, int width, int height, int style) {
        if (Game.lowDetail) {
            drawBox(g, x, y, width, height, style);
            return;
        }

        int tileCols = (width - 6) / 32;
        int tileRows = (height - 6) / 32;
        if (height % 2 != 0) {
            height++;
        }

        // Only the outer ring of tiles is drawn; the interior is left open
        for (int tx = 0; tx <= tileCols; tx++) {
            for (int ty = 0; ty <= tileRows; ty++) {
                // A tile is kept when it is in the first two or last two rows or the first or last
                // column, so interior rows are skipped only when tileRows is at least 4. With
                // height 150, tileRows is 144 / 32 = 4 and only row 2 is left open between the
                // side columns.
                if (ty <= 1 || ty >= tileRows - 1 || tx == 0 || tx == tileCols) {
                    if (tx == tileCols) {
                        if (ty == tileRows) {
                            g.drawImage(Theme.tileSprites[style], x - 3 + width - 32, y - 3 + height - 32, 0);
                        } else {
                            g.drawImage(Theme.tileSprites[style], x - 3 + width - 32, y + 3 + ty * 32, 0);
                        }
                    } else if (ty == tileRows) {
                        g.drawImage(Theme.tileSprites[style], x + 3 + tx * 32, y - 3 + height - 32, 0);
                    } else {
                        g.drawImage(Theme.tileSprites[style], x + 3 + tx * 32, y + 3 + ty * 32, 0);
                    }
                }
            }
        }

        g.drawRegion(bracketSprite, 0, 0, 5, 5, 0, x, y, 0);
        g.drawRegion(bracketSprite, 0, 5, 5, 5, 0, x + width - 5, y, 0);
        g.drawRegion(bracketSprite, 0, 15, 5, 5, 0, x, y + height - 5, 0);
        g.drawRegion(bracketSprite, 0, 10, 5, 5, 0, x + width - 5, y + height - 5, 0);
        g.setColor(borderColors[0]);
        g.fillRect(x + 3, y, width - 6, 1);
        g.fillRect(x, y + 3, 1, height - 6);
        g.setColor(borderColors[1]);
        g.fillRect(x + 3, y + 1, width - 6, 1);
        g.fillRect(x + 1, y + 3, 1, height - 6);
        g.setColor(borderColors[2]);
        g.fillRect(x + 3, y + 2, width - 6, 1);
        g.fillRect(x + 2, y + 3, 1, height - 6);
        g.setColor(borderColors[2]);
        g.fillRect(x + 3, y + height - 1, width - 6, 1);
        g.fillRect(x + width - 1, y + 3, 1, height - 6);
        g.setColor(borderColors[4]);
        g.fillRect(x + 3, y + height - 2, width - 6, 1);
        g.fillRect(x + width - 2, y + 3, 1, height - 6);
        g.setColor(borderColors[0]);
        g.fillRect(x + 3, y + height - 3, width - 6, 1);
        g.fillRect(x + width - 3, y + 3, 1, height - 6);
    }

    /**
     * Paints a framed panel: layered fills that step in around the corner art, a grid of tiles,
     * then corner sprites on top. Heights under 32 are raised to 32; in low-detail mode the whole
     * call goes to drawBox with the same style.
     */
    public static void drawFrame(Canvas g, int x, int y, int width, int height, boolean highlighted, byte style) {
        if (Game.lowDetail) {
            drawBox(g, x, y, width, height, style);
            return;
        }

        int tileRows;
        int tileCols;
        if (height < 32) {
            height = 32;
        }

        // Each colour is two overlapping rectangles, one narrowed by cornerSize - 2 on each side
        // and one narrowed vertically, so the fill steps in around the corners; colours 0, 1, 0
        // each step one pixel further in, and colour 2 fills the inner area 7 pixels in from the
        // sides and 6 from top and bottom.
        g.setColor(panelColors[0]);
        g.fillRect(x + cornerSize - 2, y + 3, width - 2 * cornerSize + 4, height - 5);
        g.fillRect(x + 4, y + cornerSize - 2, width - 8, height - 2 * cornerSize + 4);
        g.setColor(panelColors[1]);
        g.fillRect(x + cornerSize - 2, y + 4, width - 2 * cornerSize + 4, height - 7);
        g.fillRect(x + 5, y + cornerSize - 2, width - 10, height - 2 * cornerSize + 4);
        g.setColor(panelColors[0]);
        g.fillRect(x + cornerSize - 2, y + 5, width - 2 * cornerSize + 4, height - 9);
        g.fillRect(x + 6, y + cornerSize - 2, width - 12, height - 2 * cornerSize + 4);
        g.setColor(panelColors[2]);
        g.fillRect(x + 7, y + 6, width - 14, height - 12);

        // Tiles step 32 pixels from (x+8, y+7), and the final column and row are pinned to
        // x+width-39 and y+height-37. For width 100, (100 - 15) / 32 = 2 gives tiles at x+8, x+40
        // and x+61.
        tileCols = 0;
        while (tileCols <= (width - 15) / 32) {
            tileRows = 0;
            while (tileRows <= (height - 11) / 32) {
                if (tileCols == (width - 15) / 32) {
                    if (tileRows == (height - 11) / 32) {
                        g.drawImage(Theme.tileSprites[style], x + width - 39, y + height - 37, 0);
                    } else {
                        g.drawImage(Theme.tileSprites[style], x + width - 39, y + 7 + (tileRows << 5), 0);
                    }
                } else if (tileRows == (height - 11) / 32) {
                    g.drawImage(Theme.tileSprites[style], x + 8 + (tileCols << 5), y + height - 37, 0);
                } else {
                    g.drawImage(Theme.tileSprites[style], x + 8 + (tileCols << 5), y + 7 + (tileRows << 5), 0);
                }
                tileRows++;
            }
            tileCols++;
        }

        // Corner art goes on last so it covers the fills and tiles: sprite 0 at the top-left and
        // again through drawRegion with transform 2 at the top-right, sprite 1 at the bottom-left
        // and a 30x30 region of it with transform 2 at the bottom-right, and sprite 2 at the top
        // centre with anchor 3.
        g.drawImage(cornerSprites[0], x, y, 0);
        g.drawRegion(cornerSprites[0], 0, 0, cornerSize, cornerSize, 2, x + width - cornerSize, y, 0);
        g.drawImage(cornerSprites[1], x + 2, y + height - cornerSize, 0);
        g.drawRegion(cornerSprites[1], 0, 0, 30, 30, 2, x + width - 32, y + height - cornerSize, 0);
        g.drawImage(cornerSprites[2], x + width / 2, y + 2, 3);
    }

    /**
     * Fills the rectangle edge to edge with 32-pixel tiles, with no inset or border. The height is
     * made even before either path runs, and low-detail mode applies drawBox's style collapse and
     * a single pattern fill.
     */
    public static void drawTiledBox(Canvas g, int x, int y, int width, int height, byte style) {
        if (height % 2 == 1) {
            height++;
        }

        if (Game.lowDetail) {
            if (style > 2) {
                if (style == 8 || style == 12) {
                    style = 4;
                } else {
                    style = 3;
                }
            }
            Theme.fillPattern(g, x, y, width, height, style);
            return;
        }

        // One tile more than fits is drawn per row and column, pinned to the far edge: width 70
        // gives tiles at x, x+32 and x+38. When width is a multiple of 32, say 64, the pinned tile
        // lands on x+32 again, so that column is drawn twice.
        int tx = 0;
        while (tx <= width / 32) {
            int ty = 0;
            while (ty <= height / 32) {
                if (tx == width / 32) {
                    if (ty == height / 32) {
                        g.drawImage(Theme.tileSprites[style], x + width - 32, y + height - 32, 0);
                    } else {
                        g.drawImage(Theme.tileSprites[style], x + width - 32, y + (ty << 5), 0);
                    }
                } else if (ty == height / 32) {
                    g.drawImage(Theme.tileSprites[style], x + (tx << 5), y + height - 32, 0);
                } else {
                    g.drawImage(Theme.tileSprites[style], x + (tx << 5), y + (ty << 5), 0);
                }
                ty++;
            }
            tx++;
        }
    }

    /**
     * Draws a solid rounded panel in one of two fixed colours; the fill colour and the frameSprite
     * rows both switch when highlighted. The body is a cross of two rectangles, one inset 4 pixels
     * at the sides and one 4 pixels at top and bottom, which leaves 4x4 corner squares for the
     * sprite pieces.
     */
    public static void drawPanel(Canvas g, int x, int y, int width, int height, boolean highlighted) {
        g.setColor(-4155296);
        if (highlighted) {
            g.setColor(-132648);
        }
        g.drawRegion(frameSprite, 0, highlighted ? 30 : 0, 4, 15, 0, x, y, 0);
        g.drawRegion(frameSprite, 0, 15 + (highlighted ? 30 : 0), 4, 15, 0, x + width - 4, y + height - 15, 0);
        g.drawRegion(frameSprite, 0, 11 + (highlighted ? 30 : 0), 4, 4, 0, x, y + height - 4, 0);
        g.drawRegion(frameSprite, 0, 15 + (highlighted ? 30 : 0), 4, 4, 0, x + width - 4, y, 0);
        g.fillRect(x + 4, y, width - 8, height);
        g.fillRect(x, y + 4, width, height - 8);
    }

    public static void drawFilledRect(Canvas g, int x, int y, int width, int height) {
        g.setColor(-6517641);
        g.fillRect(x, y, width, height);
    }

    /**
     * Nests a tiled body inside a plain box that is 6 pixels larger on every side; the body starts
     * one font height down, leaving that strip for the title. For x 20, width 100 and fontHeight
     * 16, the outer box spans x 14 to 126 and the title is centred at x 70, y + 4.
     */
    public static void drawTitledBox(Canvas g, int x, int y, int width, int height, String title) {
        drawPlainBox(g, x - 6, y - 6, width + 12, height + 12, 0);
        drawTiledBox(g, x, y + Game.fontHeight, width, height - Game.fontHeight, (byte) 2);
        Theme.drawTitle(g, x + width / 2, y + Game.fontHeight / 4, width, title, 7);
    }

    // Out-of-range values are clamped, or wrap to the opposite end when wrap is set
    public static int clampValue(int value, int max, boolean wrap) {
        // For max 9: -1 gives 9 when wrapping and 0 otherwise, and 10 gives 0 when wrapping and 9
        // otherwise. Wrapping jumps to the far end rather than stepping by a modulus, so -5 also
        // gives 9.
        if (value < 0) {
            return wrap ? max : 0;
        }
        if (value > max) {
            return wrap ? 0 : max;
        }
        return value;
    }

    /**
     * Handles at most one key per call, in fixed priority: key 5 for the centre slot, then 12 for
     * the left, then 13 for the right. A held key 5 ends the call even with no centre slot, so
     * keys 12 and 13 are not checked that time; the key is released and cleared before the slot's
     * activate runs.
     */
    public void activateSlot() {
        if (Game.keys[5]) {
            if (centerSlot != null) {
                Game.releaseKey(5);
                Game.clearKey(5);
                centerSlot.activate();
            }
            return;
        }
        if (Game.keys[12]) {
            if (leftSlot != null) {
                Game.releaseKey(12);
                Game.clearKey(12);
                leftSlot.activate();
            }
            return;
        }
        if (Game.keys[13] && rightSlot != null) {
            Game.releaseKey(13);
            Game.clearKey(13);
            rightSlot.activate();
        }
    }

    /**
     * Does nothing unless touch is enabled. A slot with its own position handles touches itself
     * through updateInput; otherwise a tap inside a fixed strip at the bottom fires it. Unlike
     * activateSlot, all three slots are checked in one call.
     */
    public void handleClicks() {
        if (Game.touchEnabled) {
            if (leftSlot != null) {
                if (leftSlot.hasPosition()) {
                    leftSlot.updateInput();
                } else if (Game.isTapped(0, Game.screenHeight - Game.fontHeight - 5, Game.softKeyWidth << 1, Game.fontHeight + 10)) {
                    leftSlot.activate();
                }
            }
            if (rightSlot != null) {
                if (rightSlot.hasPosition()) {
                    rightSlot.updateInput();
                } else if (Game.isTapped(Game.screenWidth - (Game.softKeyWidth << 1), Game.screenHeight - Game.fontHeight - 5, Game.softKeyWidth << 1, Game.fontHeight + 10)) {
                    rightSlot.activate();
                }
            }
            if (centerSlot != null) {
                if (centerSlot.hasPosition()) {
                    centerSlot.updateInput();
                } else if (Game.isTapped(Game.centerX - Game.softKeyWidth, Game.screenHeight - Game.fontHeight - 5, Game.softKeyWidth << 1, Game.fontHeight + 10)) {
                    centerSlot.activate();
                }
            }
        }
    }

    /**
     * The shadow is drawn first, one pixel right and down, so the label font lands on top of it.
     */
    public static void drawShadowText(Canvas g, String text, int x, int y, int align) {
        Font.shadowFont.drawString(g, text, x + 1, y + 1, align, true);
        Font.labelFont.drawString(g, text, x, y, align, true);
    }

    /**
     * Same as drawShadowText, but Theme.fontFor picks the foreground font from the style.
     */
    public static void drawShadowTextStyled(Canvas g, String text, int x, int y, int align, byte style) {
        Font.shadowFont.drawString(g, text, x + 1, y + 1, align, true);
        Theme.fontFor(style).drawString(g, text, x, y, align, true);
    }

    /**
     * Both the shadow and the foreground font come from Theme.fontFor, so a caller can pair any
     * two styles.
     */
    public static void drawShadowTextTwoStyles(Canvas g, String text, int x, int y, int align, byte shadowStyle, byte textStyle) {
        Theme.fontFor(shadowStyle).drawString(g, text, x + 1, y + 1, align, true);
        Theme.fontFor(textStyle).drawString(g, text, x, y, align, true);
    }

    /**
     * Style 2 gets a single drop shadow; any other style gets the shadow font stamped at all eight
     * one-pixel neighbours, forming an outline, before the style's own font draws the text in the
     * middle. The final call passes false where the shadow calls pass true.
     */
    public static void drawOutlinedText(Canvas g, String text, int x, int y, int color, int style) {
        if (style == 2) {
            Font.shadowFont.drawString(g, text, x + 1, y + 1, color, true);
        } else {
            Font.shadowFont.drawString(g, text, x - 1, y - 1, color, true);
            Font.shadowFont.drawString(g, text, x - 1, y + 1, color, true);
            Font.shadowFont.drawString(g, text, x + 1, y - 1, color, true);
            Font.shadowFont.drawString(g, text, x + 1, y + 1, color, true);
            Font.shadowFont.drawString(g, text, x - 1, y, color, true);
            Font.shadowFont.drawString(g, text, x + 1, y, color, true);
            Font.shadowFont.drawString(g, text, x, y - 1, color, true);
            Font.shadowFont.drawString(g, text, x, y + 1, color, true);
        }
        Theme.fontFor(style).drawString(g, text, x, y, color, false);
    }
}

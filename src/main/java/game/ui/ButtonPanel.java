/*
 * Draws the bottom soft-key buttons of a screen and provides static helpers for framed boxes,
 * tiled fills and shadowed or outlined text. A subclass sets leftButton, rightButton and
 * centerButton. render calls drawButtons only when no dialog is active and the overlay is hidden,
 * drawLabels draws the button text, activateSoftKey maps pressed keys to the buttons and
 * handleClick maps taps to them. The frame helpers read the shared static images and colour
 * tables, so decorImage, cornerImages, edgeImage and Painter.tileImages must hold images before
 * those helpers run; the static initializer only creates the empty arrays and the colour tables.
 * When GameCanvas.lowDetail is set, the frame helpers fall back to flat rectangles and
 * Painter.fillPattern.
 */
package game.ui;

public class ButtonPanel {

    /**
     * Strip of 4-pixel-wide edge pieces cut by drawPanelEdges; source rows 0 to 29 serve the
     * normal look and rows 30 to 59 the inverted one.
     */
    public static ImageUtil edgeImage;

    /**
     * Five entries set in cinitclone; the frame helpers read indexes 0, 1, 2 and 4 for the
     * three-line bevel.
     */
    public static int[] borderColors;

    public static ImageUtil[] panelImages;

    public static ImageUtil image2;

    public static ImageUtil image3;

    /**
     * Column of 5x5 corner pieces at source rows 0, 5, 10 and 15, used by drawFramedBox and
     * drawPlainFrame for the top left, top right, bottom right and bottom left corners.
     */
    public static ImageUtil decorImage;

    public static ImageUtil image4;

    public static ImageUtil image5;

    public static ImageUtil image6;

    public static ImageUtil image7;

    /**
     * Four slots; drawRoundedFrame uses slot 0 for both top corners, slot 1 for both bottom
     * corners and slot 2 for the ornament on the top edge.
     */
    public static ImageUtil[] cornerImages;

    public static ImageUtil image8;

    public static ImageUtil image1;

    public static AnimatedSprite2 sprite3;

    public static AnimatedSprite2 sprite1;

    public static AnimatedSprite2 sprite2;

    public static AnimatedSprite2 sprite4;

    public static AnimatedSprite2 sprite5;

    public static AnimatedSprite2 sprite6;

    public static AnimatedSprite2 sprite7;

    public static AnimatedSprite2 sprite8;

    public static AnimatedSprite2 sprite9;

    /**
     * Five entries; drawRoundedFrame reads indexes 0 to 2.
     */
    public static int[] frameColors;

    /**
     * Side length of the corner pieces in drawRoundedFrame; the inner bands are inset by
     * cornerSize minus 2 so that they tuck under the corners.
     */
    public static int cornerSize;

    public static ImageUtil image9;

    public static ImageUtil image10;

    public static ImageUtil image11;

    public static ImageUtil image12;

    public static ImageUtil image13;

    public static ImageUtil image14;

    public static ImageUtil image15;

    public static ImageUtil image16;

    public static ImageUtil image17;

    public static ImageUtil image18;

    public static ImageUtil image19;

    public static ImageUtil image20;

    public static ImageUtil image21;

    public static ImageUtil image22;

    /**
     * Any of the three buttons may be null, and every drawing, key and tap path skips a null one.
     */
    public Widget leftButton;

    public Widget rightButton;

    public Widget centerButton;

    public void update() {
    }

    /**
     * setupGraphics runs even when a dialog or the overlay hides the buttons.
     */
    public void render(Graphics graphics) {
        GameCanvas.setupGraphics(graphics);
        if (GameCanvas.activeDialog == null && !GameCanvas.overlay.visible) {
            drawButtons(graphics);
        }
    }

    public void onKey(int keyCode) {
    }

    public void onPress(int x, int y) {
    }

    public void onDrag(int x, int y) {
    }

    public void onMove(int x, int y) {
    }

    public void onEvent(int eventType, Object param) {
    }

    /**
     * Draws each non-null button at a fixed x anchor: the left one at softKeyWidth, the right one
     * mirrored at screenWidth minus softKeyWidth and the centre one at centerX. The y value is
     * screenHeight - defaultHeight / 2 - 1; for example, a 320-pixel screen with defaultHeight 20
     * gives 309. Unlike drawLabels, this method makes no dialog or overlay check of its own and
     * relies on render for that.
     */
    public final void drawButtons(Graphics graphics) {
        if (GameCanvas.compactLayout) {
            GameCanvas.setupGraphics(graphics);
            if (leftButton != null) {
                leftButton.draw(graphics, GameCanvas.softKeyWidth, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }
            if (rightButton != null) {
                rightButton.draw(graphics, GameCanvas.screenWidth - GameCanvas.softKeyWidth, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }
            if (centerButton != null) {
                centerButton.draw(graphics, GameCanvas.centerX, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }
        } else {
            if (leftButton != null) {
                leftButton.draw(graphics, GameCanvas.softKeyWidth, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }
            if (rightButton != null) {
                rightButton.draw(graphics, GameCanvas.screenWidth - GameCanvas.softKeyWidth, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }
            if (centerButton != null) {
                centerButton.draw(graphics, GameCanvas.centerX, GameCanvas.screenHeight - Widget.defaultHeight / 2 - 1);
            }

        }
    }

    /**
     * Unlike drawButtons, this method checks the dialog and the overlay itself. In compact layout
     * it draws plain labelFont text 27 pixels in from each side at screenHeight - fontHeight / 2 +
     * 1. Otherwise it uses drawShadowedText 30 pixels in and 5 pixels higher; with a screen height
     * of 240 and a fontHeight of 14, that gives y 234 in compact layout and 229 otherwise.
     */
    public final void drawLabels(Graphics graphics) {
        if (GameCanvas.overlay.visible || GameCanvas.activeDialog != null) {
            return;
        }
        GameCanvas.setupGraphics(graphics);
        if (GameCanvas.compactLayout) {
            if (leftButton != null) {
                Fonts.labelFont.drawString(graphics, leftButton.text, 27, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 + 1, 2, false);
            }
            if (rightButton != null) {
                Fonts.labelFont.drawString(graphics, rightButton.text, GameCanvas.screenWidth - 27, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 + 1, 2, false);
            }
            if (centerButton != null) {
                Fonts.labelFont.drawString(graphics, centerButton.text, GameCanvas.centerX, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 + 1, 2, false);
            }

        } else {
            if (leftButton != null) {
                drawShadowedText(graphics, leftButton.text, 30, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 - 4, 2);
            }
            if (rightButton != null) {
                drawShadowedText(graphics, rightButton.text, GameCanvas.screenWidth - 30, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 - 4, 2);
            }
            if (centerButton != null) {
                drawShadowedText(graphics, centerButton.text, GameCanvas.centerX, GameCanvas.screenHeight - GameCanvas.fontHeight / 2 - 4, 2);
            }
        }
    }

    /**
     * Fills the box with 32-pixel tiles from Painter.tileImages[imgType], inset 3 pixels, then
     * adds the decor corners and a three-line bevel on each side. Widths under 35 are raised to
     * 35, and odd heights are rounded up to even, but only after the tile counts are computed.
     * cntx full columns are laid out from the left, and the extra last column is pinned to the
     * right inner edge so that it overlaps the previous one. For wid 100, cntx is 2, so tiles land
     * at x+3, x+35 and x+65.
     */
    public static void drawFramedBox(Graphics scr, int x, int y, int wid, int hei, int imgType) {
        int cntx;
        int cnty;
        if (wid < 35) {
            wid = 35;
        }
        cntx = (wid - 6) / 32;
        cnty = (hei - 6) / 32;
        if (hei % 2 != 0) {
            hei++;
        }
        // In low detail, any imgType above 2 is folded to 4 (for 8 and 12) or to 3. The box then
        // becomes a filled rectangle with a one-pixel outline around Painter.fillPattern, and the
        // tiles, corners and bevel are skipped.
        if (GameCanvas.lowDetail) {
            if (imgType > 2) {
                if (imgType == 8 || imgType == 12) {
                    imgType = 4;
                } else {
                    imgType = 3;
                }
            }
            scr.setColor(borderColors[0]);
            scr.fillRect(x, y, wid, hei);
            scr.setColor(borderColors[4]);
            scr.drawRect(x + 1, y + 1, wid - 3, hei - 3);
            Painter.fillPattern(scr, x + 3, y + 3, wid - 6, hei - 6, imgType);
            return;
        }
        int i;
        // For any height under 32, cnty is 0, so only the j == cnty branches run. Each tile is cut
        // to its top hei rows and drawn at y itself, which keeps the tiles from spilling below the
        // box.
        if (hei < 32) {
            for (i = 0; i <= cntx; i++) {
                for (int j = 0; j <= cnty; j++) {
                    if (i == cntx) {
                        if (j == cnty) {
                            scr.drawRegion(Painter.tileImages[imgType], 0, 0, 32, hei, 0, x - 3 + wid - 32, y, 0);
                        } else {
                            scr.drawRegion(Painter.tileImages[imgType], 0, 0, 32, hei, 0, x - 3 + wid - 32, y + 3 + j * 32, 0);
                        }
                    } else if (j == cnty) {
                        scr.drawRegion(Painter.tileImages[imgType], 0, 0, 32, hei, 0, x + 3 + (i << 5), y, 0);
                    } else {
                        scr.drawRegion(Painter.tileImages[imgType], 0, 0, 32, hei, 0, x + 3 + (i << 5), y + 3 + j * 32, 0);
                    }
                }
            }
        } else {
            // Taller boxes draw whole tiles. The last row and column are pinned to y + hei - 35
            // and x + wid - 35, overlapping the previous tile rather than leaving a gap or running
            // past the bevel.
            for (i = 0; i <= cntx; i++) {
                for (int j = 0; j <= cnty; j++) {
                    if (i == cntx) {
                        if (j == cnty) {
                            scr.drawImage(Painter.tileImages[imgType], x - 3 + wid - 32, y - 3 + hei - 32, 0);
                        } else {
                            scr.drawImage(Painter.tileImages[imgType], x - 3 + wid - 32, y + 3 + j * 32, 0);
                        }
                    } else if (j == cnty) {
                        scr.drawImage(Painter.tileImages[imgType], x + 3 + (i << 5), y - 3 + hei - 32, 0);
                    } else {
                        scr.drawImage(Painter.tileImages[imgType], x + 3 + (i << 5), y + 3 + j * 32, 0);
                    }
                }
            }
        }
        // Corners and bevel are drawn after the tiles so they sit on top. The bevel lines start 3
        // pixels in and run wid - 6 or hei - 6 long.
        scr.drawRegion(decorImage, 0, 0, 5, 5, 0, x, y, 0); // top left
        scr.drawRegion(decorImage, 0, 5, 5, 5, 0, x + wid - 5, y, 0); // top right
        scr.drawRegion(decorImage, 0, 15, 5, 5, 0, x, y + hei - 5, 0); // bottom left
        scr.drawRegion(decorImage, 0, 10, 5, 5, 0, x + wid - 5, y + hei - 5, 0); // bottom right
        // From the outside in, the top and left lines use borderColors 0, 1 and 2, and the bottom
        // and right lines use 2, 4 and 0.
        scr.setColor(borderColors[0]);
        scr.fillRect(x + 3, y, wid - 6, 1); // top
        scr.fillRect(x, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[1]);
        scr.fillRect(x + 3, y + 1, wid - 6, 1); // top
        scr.fillRect(x + 1, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[2]);
        scr.fillRect(x + 3, y + 2, wid - 6, 1); // top
        scr.fillRect(x + 2, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[2]);
        scr.fillRect(x + 3, y + hei - 1, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 1, y + 3, 1, hei - 6); // right
        scr.setColor(borderColors[4]);
        scr.fillRect(x + 3, y + hei - 2, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 2, y + 3, 1, hei - 6); // right
        scr.setColor(borderColors[0]);
        scr.fillRect(x + 3, y + hei - 3, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 3, y + 3, 1, hei - 6); // right
    }

    /**
     * Uses the same tile placement as the tall branch of drawFramedBox, but with no minimum width
     * and no short-height branch. In low detail the whole job is handed to drawFramedBox, which
     * applies its own 35-pixel minimum width and its own low-detail fallback.
     */
    public static void drawPlainFrame(Graphics scr, int x, int y, int wid, int hei, int imgType) {
        int cntx;
        int cnty;
        if (GameCanvas.lowDetail) {
            drawFramedBox(scr, x, y, wid, hei, imgType);
            return;
        }
        cntx = (wid - 6) / 32;
        cnty = (hei - 6) / 32;
        if (hei % 2 != 0) {
            hei++;
        }
        // A tile is skipped only when its row is between 2 and cnty - 2 and its column is neither
        // the first nor the last. With cnty 5 and cntx 4, for example, rows 2 and 3 in columns 1
        // to 3 are skipped, while rows 0, 1, 4 and 5 are drawn in full.
        for (int i = 0; i <= cntx; i++) {
            for (int j = 0; j <= cnty; j++) {
                // only the outer ring of tiles is drawn
                if (j > 1 && j < cnty - 1 && i != 0 && i != cntx) {
                    continue;
                }
                if (i == cntx) {
                    if (j == cnty) {
                        scr.drawImage(Painter.tileImages[imgType], x - 3 + wid - 32, y - 3 + hei - 32, 0);
                    } else {
                        scr.drawImage(Painter.tileImages[imgType], x - 3 + wid - 32, y + 3 + j * 32, 0);
                    }
                } else if (j == cnty) {
                    scr.drawImage(Painter.tileImages[imgType], x + 3 + (i << 5), y - 3 + hei - 32, 0);
                } else {
                    scr.drawImage(Painter.tileImages[imgType], x + 3 + (i << 5), y + 3 + j * 32, 0);
                }
            }
        }
        scr.drawRegion(decorImage, 0, 0, 5, 5, 0, x, y, 0); // top left
        scr.drawRegion(decorImage, 0, 5, 5, 5, 0, x + wid - 5, y, 0); // top right
        scr.drawRegion(decorImage, 0, 15, 5, 5, 0, x, y + hei - 5, 0); // bottom left
        scr.drawRegion(decorImage, 0, 10, 5, 5, 0, x + wid - 5, y + hei - 5, 0); // bottom right
        scr.setColor(borderColors[0]);
        scr.fillRect(x + 3, y, wid - 6, 1); // top
        scr.fillRect(x, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[1]);
        scr.fillRect(x + 3, y + 1, wid - 6, 1); // top
        scr.fillRect(x + 1, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[2]);
        scr.fillRect(x + 3, y + 2, wid - 6, 1); // top
        scr.fillRect(x + 2, y + 3, 1, hei - 6); // left
        scr.setColor(borderColors[2]);
        scr.fillRect(x + 3, y + hei - 1, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 1, y + 3, 1, hei - 6); // right
        scr.setColor(borderColors[4]);
        scr.fillRect(x + 3, y + hei - 2, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 2, y + 3, 1, hei - 6); // right
        scr.setColor(borderColors[0]);
        scr.fillRect(x + 3, y + hei - 3, wid - 6, 1); // bottom
        scr.fillRect(x + wid - 3, y + 3, 1, hei - 6); // right
    }

    /**
     * Builds the body from layered rectangles. Each colour pass paints two overlapping
     * cross-shaped rectangles that give stepped edges, in frameColors 0, 1 and 0, with each pass
     * one pixel further in. Index 2 then fills the centre before the tiles are laid over it.
     * Heights under 32 are raised to 32 first.
     */
    public static void drawRoundedFrame(Graphics scr, int x, int y, int wid, int hei, boolean clipped, byte imgType) {
        int cntx;
        int cnty;
        if (GameCanvas.lowDetail) {
            drawFramedBox(scr, x, y, wid, hei, imgType);
            return;
        }
        if (hei < 32) {
            hei = 32;
        }
        scr.setColor(frameColors[0]);
        scr.fillRect(cornerSize + x - 2, y + 3, wid - (cornerSize << 1) + 4, hei - 5);
        scr.fillRect(x + 4, cornerSize + y - 2, wid - 8, hei - (cornerSize << 1) + 4);
        scr.setColor(frameColors[1]);
        scr.fillRect(cornerSize + x - 2, y + 4, wid - (cornerSize << 1) + 4, hei - 7);
        scr.fillRect(x + 5, cornerSize + y - 2, wid - 10, hei - (cornerSize << 1) + 4);
        scr.setColor(frameColors[0]);
        scr.fillRect(cornerSize + x - 2, y + 5, wid - (cornerSize << 1) + 4, hei - 9);
        scr.fillRect(x + 6, cornerSize + y - 2, wid - 12, hei - (cornerSize << 1) + 4);
        scr.setColor(frameColors[2]);
        scr.fillRect(x + 7, y + 6, wid - 14, hei - 12);
        // Tiles start at (x+8, y+7), and the last column and row are pinned to x + wid - 39 and y
        // + hei - 37 so that the tiled area stays inside the bands. For wid 120, cntx = (120 - 15)
        // / 32 = 3, giving tiles at x+8, x+40 and x+72, with the last at x+81.
        cntx = (wid - 15) / 32;
        cnty = (hei - 11) / 32;
        for (int i = 0; i <= cntx; i++) {
            for (int j = 0; j <= cnty; j++) {
                if (i == cntx) {
                    if (j == cnty) {
                        scr.drawImage(Painter.tileImages[imgType], x + wid - 39, y + hei - 37, 0);
                    } else {
                        scr.drawImage(Painter.tileImages[imgType], x + wid - 39, y + 7 + (j << 5), 0);
                    }
                } else if (j == cnty) {
                    scr.drawImage(Painter.tileImages[imgType], x + 8 + (i << 5), y + hei - 37, 0);
                } else {
                    scr.drawImage(Painter.tileImages[imgType], x + 8 + (i << 5), y + 7 + (j << 5), 0);
                }
            }
        }
        // The right-hand corners reuse the left-hand images through drawRegion with transform 2.
        // The bottom right one is cut as a fixed 30x30 region placed at x + wid - 32 rather than
        // at cornerSize. The ornament is drawn last with anchor 3 at x + wid / 2.
        scr.drawImage(cornerImages[0], x, y, 0); // top left
        scr.drawRegion(cornerImages[0], 0, 0, cornerSize, cornerSize, 2, x + wid - cornerSize, y, 0); // top right
        scr.drawImage(cornerImages[1], x + 2, y + hei - cornerSize, 0); // bottom left
        scr.drawRegion(cornerImages[1], 0, 0, 30, 30, 2, x + wid - 32, y + hei - cornerSize, 0); // bottom right
        scr.drawImage(cornerImages[2], x + wid / 2, y + 2, 3);
    }

    /**
     * Covers the whole rectangle with tiles, with no inset and no border; odd heights are rounded
     * up before either path runs. The last column and row are pinned to the right and bottom
     * edges, so for wid 70 the tiles go at x, x+32 and x+38. When wid is a multiple of 32, the
     * last tile lands exactly on the previous one. In low detail, imgType is folded as in
     * drawFramedBox and Painter.fillPattern fills the area instead.
     */
    public static void drawTiledFrame(Graphics scr, int x, int y, int wid, int hei, byte imgType) {
        if (hei % 2 == 1) {
            hei++;
        }
        if (GameCanvas.lowDetail) {
            if (imgType > 2) {
                if (imgType == 8 || imgType == 12) {
                    imgType = 4;
                } else {
                    imgType = 3;
                }
            }
            Painter.fillPattern(scr, x, y, wid, hei, imgType);
            return;
        }
        for (int i = 0; i <= wid / 32; i++) {
            for (int j = 0; j <= hei / 32; j++) {
                if (i == wid / 32) {
                    if (j == hei / 32) {
                        scr.drawImage(Painter.tileImages[imgType], x + wid - 32, y + hei - 32, 0);
                    } else {
                        scr.drawImage(Painter.tileImages[imgType], x + wid - 32, y + (j << 5), 0);
                    }
                } else if (j == hei / 32) {
                    scr.drawImage(Painter.tileImages[imgType], x + (i << 5), y + hei - 32, 0);
                } else {
                    scr.drawImage(Painter.tileImages[imgType], x + (i << 5), y + (j << 5), 0);
                }
            }
        }
    }

    /**
     * Fills a rectangle with notched corners. Two overlapping fillRects leave a 4x4 gap at each
     * corner, and edgeImage pieces fill those gaps. inverted picks the second fill value and adds
     * 30 to every source row. The fills come after the corner pieces, so they cover the parts of
     * the taller corner pieces that reach into the body.
     */
    public static void drawPanelEdges(Graphics scr, int x, int y, int wid, int hei, boolean inverted) {
        scr.setColor(-4155296);
        if (inverted) {
            scr.setColor(-132648);
        }
        scr.drawRegion(edgeImage, 0, inverted ? 30 : 0, 4, 15, 0, x, y, 0); // top left
        scr.drawRegion(edgeImage, 0, (inverted ? 30 : 0) + 15, 4, 15, 0, x + wid - 4, y + hei - 15, 0); // bottom right
        scr.drawRegion(edgeImage, 0, (inverted ? 30 : 0) + 11, 4, 4, 0, x, y + hei - 4, 0); // bottom left
        scr.drawRegion(edgeImage, 0, (inverted ? 30 : 0) + 15, 4, 4, 0, x + wid - 4, y, 0); // top right
        scr.fillRect(x + 4, y, wid - 8, hei);
        scr.fillRect(x, y + 4, wid, hei - 8);
    }

    /**
     * One fixed fill value over the whole area, with no border.
     */
    public static void drawSolidBox(Graphics scr, int x, int y, int wid, int hei) {
        scr.setColor(-6517641);
        scr.fillRect(x, y, wid, hei);
    }

    /**
     * Draws a tile ring 6 pixels outside the requested area. It then tiles the area below a
     * one-font-height title strip with tile type 2, and finally draws the title at x + wid / 2, a
     * quarter of the font height below y, on top of both.
     */
    public static void drawTitledBox(Graphics scr, int x, int y, int wid, int hei, String title) {
        drawPlainFrame(scr, x - 6, y - 6, wid + 12, hei + 12, 0);
        drawTiledFrame(scr, x, y + GameCanvas.fontHeight, wid, hei - GameCanvas.fontHeight, (byte) 2);
        Painter.drawTitle(scr, x + wid / 2, y + GameCanvas.fontHeight / 4, wid, title, 7);
    }

    /**
     * Keeps the value within 0 to maxValue inclusive. With maxValue 4, for example, -1 gives 4
     * when wrapping and 0 otherwise, 5 gives 0 when wrapping and 4 otherwise, and values inside
     * the range pass through unchanged.
     */
    public static int clampValue(int value, int maxValue, boolean wrap) {
        // with wrap, values past one end jump to the other end
        if (value < 0) {
            if (wrap) {
                return maxValue;
            } else {
                return 0;
            }
        } else if (value > maxValue) {
            if (wrap) {
                return 0;
            } else {
                return maxValue;
            }
        } else {
            return value;
        }
    }

    /**
     * Keys are checked in the order 5, 12 and 13, and only the first pressed one is handled, so
     * the centre button wins when several keys are down. If the matching button is null, that key
     * is left as it is and the later keys are not checked. The key is cleared and released before
     * activate is called.
     */
    public void activateSoftKey() {
        if (GameCanvas.keyPressed[5]) {
            if (centerButton != null) {
                GameCanvas.clearKey(5);
                GameCanvas.releaseKey(5);
                centerButton.activate();
            }
        } else if (GameCanvas.keyPressed[12]) {
            if (leftButton != null) {
                GameCanvas.clearKey(12);
                GameCanvas.releaseKey(12);
                leftButton.activate();
            }
        } else if (GameCanvas.keyPressed[13]) {
            if (rightButton != null) {
                GameCanvas.clearKey(13);
                GameCanvas.releaseKey(13);
                rightButton.activate();
            }
        }
    }

    /**
     * Does nothing unless touch is enabled, and checks all three buttons on each call. A button
     * that reports isPositioned handles its own hover; otherwise a tap inside a fixed strip
     * activates it. Each strip is 2 * softKeyWidth wide and fontHeight + 10 tall, starting
     * fontHeight + 5 above the bottom edge. The left strip starts at x 0, the right one ends at
     * screenWidth and the centre one spans centerX plus or minus softKeyWidth; with softKeyWidth
     * 30, the left strip covers x 0 to 59.
     */
    public void handleClick() {
        if (GameCanvas.touchEnabled) {
            if (leftButton != null) {
                if (leftButton.isPositioned()) {
                    leftButton.updateHover();
                } else if (GameCanvas.isTapped(0, GameCanvas.screenHeight - GameCanvas.fontHeight - 5, GameCanvas.softKeyWidth << 1, GameCanvas.fontHeight + 10)) {
                    leftButton.activate();
                }
            }
            if (rightButton != null) {
                if (rightButton.isPositioned()) {
                    rightButton.updateHover();
                } else if (GameCanvas.isTapped(GameCanvas.screenWidth - (GameCanvas.softKeyWidth << 1), GameCanvas.screenHeight - GameCanvas.fontHeight - 5, GameCanvas.softKeyWidth << 1, GameCanvas.fontHeight + 10)) {
                    rightButton.activate();
                }
            }
            if (centerButton != null) {
                if (centerButton.isPositioned()) {
                    centerButton.updateHover();
                } else if (GameCanvas.isTapped(GameCanvas.centerX - GameCanvas.softKeyWidth, GameCanvas.screenHeight - GameCanvas.fontHeight - 5, GameCanvas.softKeyWidth << 1, GameCanvas.fontHeight + 10)) {
                    centerButton.activate();
                }
            }
        }
    }

    /**
     * The shadow is drawn first, one pixel down and to the right, so the label text covers it.
     */
    public static void drawShadowedText(Graphics scr, String str, int x, int y, int align) {
        Fonts.shadowFont.drawString(scr, str, x + 1, y + 1, align, true);
        Fonts.labelFont.drawString(scr, str, x, y, align, true);
    }

    /**
     * Same as drawShadowedText, except the top layer comes from Painter.getFont(styleType).
     */
    public static void drawStyledText(Graphics scr, String str, int x, int y, int align, byte styleType) {
        Fonts.shadowFont.drawString(scr, str, x + 1, y + 1, align, true);
        Painter.getFont(styleType).drawString(scr, str, x, y, align, true);
    }

    /**
     * Both layers come from Painter.getFont, so the font of the offset under-layer is chosen by
     * the caller too.
     */
    public static void drawDoubleStyledText(Graphics scr, String str, int x, int y, int align, byte styleType1, byte styleType2) {
        Painter.getFont(styleType1).drawString(scr, str, x + 1, y + 1, align, true);
        Painter.getFont(styleType2).drawString(scr, str, x, y, align, true);
    }

    /**
     * A styleType of 2 gets a single down-right shadow; any other value gets eight shadow copies,
     * one at each one-pixel offset around the text. styleType also picks the top font, whose pass
     * uses false for the last drawString argument where the shadow passes use true.
     */
    public static void drawOutlinedText(Graphics scr, String str, int x, int y, int style, int styleType) {
        if (styleType == 2) {
            Fonts.shadowFont.drawString(scr, str, x + 1, y + 1, style, true);
        } else {
            Fonts.shadowFont.drawString(scr, str, x - 1, y - 1, style, true);
            Fonts.shadowFont.drawString(scr, str, x - 1, y + 1, style, true);
            Fonts.shadowFont.drawString(scr, str, x + 1, y - 1, style, true);
            Fonts.shadowFont.drawString(scr, str, x + 1, y + 1, style, true);
            Fonts.shadowFont.drawString(scr, str, x - 1, y, style, true);
            Fonts.shadowFont.drawString(scr, str, x + 1, y, style, true);
            Fonts.shadowFont.drawString(scr, str, x, y - 1, style, true);
            Fonts.shadowFont.drawString(scr, str, x, y + 1, style, true);
        }
        Painter.getFont(styleType).drawString(scr, str, x, y, style, false);
    }

    static {
        // Runs once when the class loads; cinitclone then builds the arrays and the colour tables
        // that the static helpers read.
        Static.regClass(60);
        cinitclone();
    }

    /**
     * cornerImages and panelImages are created with null entries; the two colour tables are fixed
     * values.
     */
    public static void cinitclone() {
        cornerImages = new ImageUtil[4];
        panelImages = new ImageUtil[3];
        frameColors = new int[]{-12052464, -477112, -6778760, -2043720, -6649744};
        borderColors = new int[]{-8902126, -460632, -11467264, -477112, -477112};
    }
}

/*
 * Draws a text bubble near a point. setText trims, measures and wraps the message and sets how
 * long it lasts, render draws the rounded bubble, a tail and the lines, and isExpired counts the
 * lifetime down by one on each call. The bubble sits at the screen centre until setPosition moves
 * it, and no text shows until setText runs, since lines stays null before that.
 */
package app.game;

import game.ui.Static;

public final class SpeechBubble extends HudPanel {
    private int originX = Game.centerX;
    private int originY = Game.centerY;
    private int riseOffset;
    public int textHeight;
    private int textWidth;
    private int lifetime;
    public int tailSide = 0;
    public String[] lines;
    public String text;
    public static FontMetrics[] bubbleSprites;
    private boolean autoClose = true;
    /**
     * Outer then inner fill colour; render paints the outer pair of rectangles first so a 1-pixel
     * rim of it shows around the inner fill.
     */
    private int[] colors = new int[]{-13427660, -16788};

    static {
        Static.regClass(58);
        initStatics();
    }
    public static void initStatics() {
        bubbleSprites = new FontMetrics[2];
    }


    public final void setText(String text, boolean autoClose) {
        this.autoClose = autoClose;
        String text2 = text.trim();
        // Bubble width is the trimmed text's pixel width clamped to 20..100; longer text is
        // wrapped at that width, so textHeight grows with the line count.
        this.textWidth = Font.bubbleFont.stringWidth(text2);
        if (this.textWidth > 100) {
            this.textWidth = 100;
        } else if (this.textWidth < 20) {
            this.textWidth = 20;
        }

        // Starts 8 pixels low; render lifts it 2 pixels per frame, so it settles after four
        // renders.
        this.riseOffset = 8;
        this.text = text2;
        this.lines = Font.bubbleFont.wrapText(text2, this.textWidth);
        this.textHeight = this.lines.length * Game.lineHeight;
        // Longer messages stay on screen longer
        if (this.lines.length <= 2) {
            this.lifetime = 80;
            return;
        }

        this.lifetime = 140;
    }

    public final void render(Canvas g) {
        if (this.riseOffset > 0) {
            this.riseOffset -= 2;
        }

        // Drawing errors are printed and swallowed, so a failed frame does not escape render.
        try {
            Canvas g2 = g;
            SpeechBubble bubble = this;
            // The bubble's bottom sits at originY plus riseOffset and the body grows upward by
            // textHeight; drawX centres the text width on originX.
            int drawY = bubble.originY - bubble.textHeight + bubble.riseOffset;
            int drawX = bubble.originX - bubble.textWidth / 2;
            g2.setColor(bubble.colors[0]);
            g2.fillRect(drawX - 3, drawY, bubble.textWidth + 6, bubble.textHeight);
            g2.fillRect(drawX, drawY - 3, bubble.textWidth, bubble.textHeight + 6);
            g2.setColor(bubble.colors[1]);
            g2.fillRect(drawX, drawY - 2, bubble.textWidth, bubble.textHeight + 4);
            g2.fillRect(drawX - 2, drawY, bubble.textWidth + 4, bubble.textHeight);
            g2.drawRegion(bubbleSprites[0], 0, 0, 3, 3, 0, drawX - 3, drawY - 3, 0);
            g2.drawRegion(bubbleSprites[0], 0, 3, 3, 3, 0, drawX + bubble.textWidth, drawY - 3, 0);
            g2.drawRegion(bubbleSprites[0], 0, 9, 3, 3, 0, drawX - 3, drawY + bubble.textHeight, 0);
            g2.drawRegion(bubbleSprites[0], 0, 6, 3, 3, 0, drawX + bubble.textWidth, drawY + bubble.textHeight, 0);
            // tailSide 1 puts the tail above the bubble, drawn from a 7x7 region with transform 3;
            // any other value draws the tail sprite below it.
            if (bubble.tailSide == 1) {
                g2.drawRegion(bubbleSprites[1], 0, 0, 7, 7, 3, drawX + bubble.textWidth / 2 - 3, drawY - 9, 0);
            } else {
                g2.drawImage(bubbleSprites[1], drawX + bubble.textWidth / 2 - 3, drawY + bubble.textHeight + 2, 0);
            }

            if (bubble.lines != null) {
                int i = 0;
                while (i < bubble.lines.length) {
                    Font.bubbleFont.drawString(g2, bubble.lines[i], drawX + bubble.textWidth / 2, drawY + 1 + i * Game.lineHeight, 2, false);
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setPosition(int x, int y) {
        this.originX = x;
        this.originY = y;
    }

    /**
     * Counts down on every call even when autoClose is off, and a bubble with autoClose false
     * never reports itself expired. With a lifetime of 80, the 80th call returns true.
     */
    public final boolean isExpired() {
        this.lifetime--;
        if (this.lifetime <= 0 && this.autoClose) {
            return true;
        }
        return false;
    }
}

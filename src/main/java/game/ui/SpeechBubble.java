/*
 * Draws a text bubble with a tail above or below a point and decides when it should go away.
 * setText measures and wraps the text and sets its lifetime, and setPosition sets the anchor
 * point. render moves the box up two pixels per call until it settles, then paints it. isExpired
 * counts down one tick per call. tailImages must hold images before render runs; any exception
 * thrown inside render is caught and printed.
 */
package game.ui;

public final class SpeechBubble extends ButtonPanel {

    private int width;

    public String text;

    private int riseOffset;

    private int lifetime;

    private int posX;

    private int posY;

    private boolean autoExpire;

    public int totalHeight;

    public int tailSide;

    private int[] bubbleColors;

    public static ImageUtil[] tailImages;

    public String[] lines;

    /**
     * The wrap width is the text's own width clamped to 20 to 100 pixels, so short text gets a
     * narrow box and long text wraps at 100. Bubbles with at most two lines live 80 ticks and
     * longer ones 140. riseOffset starts at 8, so the bubble first appears 8 pixels low and rises
     * into place over four renders.
     */
    public final void setText(String str, boolean autoHide) {
        this.autoExpire = autoHide;
        str = str.trim();
        width = Fonts.bubbleFont.stringWidth(str);
        if (width > 100) {
            width = 100;
        } else if (width < 20) {
            width = 20;
        }
        riseOffset = 8;
        text = str;
        lines = Fonts.bubbleFont.wrapText(str, width);
        totalHeight = lines.length * GameCanvas.lineHeight;
        if (lines.length <= 2) {
            lifetime = 80;
        } else {
            lifetime = 140;
        }
    }

    @Override
    public final void render(Graphics scr) {
        if (riseOffset > 0) {
            riseOffset -= 2;
        }
        try {
            // The box's bottom edge sits at posY, centred on posX. The corners are 3x3 pieces from
            // tailImages[0] at source rows 0, 3, 9 and 6, placed top left, top right, bottom left
            // and bottom right.
            int boxY = posY - totalHeight + riseOffset;
            int boxX = posX - width / 2;
            scr.setColor(bubbleColors[0]);
            scr.fillRect(boxX - 3, boxY, width + 6, totalHeight);
            scr.fillRect(boxX, boxY - 3, width, totalHeight + 6);
            scr.setColor(bubbleColors[1]);
            scr.fillRect(boxX, boxY - 2, width, totalHeight + 4);
            scr.fillRect(boxX - 2, boxY, width + 4, totalHeight);
            scr.drawRegion(tailImages[0], 0, 0, 3, 3, 0, boxX - 3, boxY - 3, 0);
            scr.drawRegion(tailImages[0], 0, 3, 3, 3, 0, boxX + width, boxY - 3, 0);
            scr.drawRegion(tailImages[0], 0, 9, 3, 3, 0, boxX - 3, boxY + totalHeight, 0);
            scr.drawRegion(tailImages[0], 0, 6, 3, 3, 0, boxX + width, boxY + totalHeight, 0);
            // A tailSide of 1 puts the tail above the box using drawRegion with transform 3; any
            // other value draws the tail image below the box.
            if (tailSide == 1) {
                scr.drawRegion(tailImages[1], 0, 0, 7, 7, 3, boxX + width / 2 - 3, boxY - 9, 0);
            } else {
                scr.drawImage(tailImages[1], boxX + width / 2 - 3, boxY + totalHeight + 2, 0);
            }
            if (lines != null) {
                for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                    Fonts.bubbleFont.drawString(scr, lines[lineIndex], boxX + width / 2, boxY + 1 + lineIndex * GameCanvas.lineHeight, 2, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    /**
     * Each call uses up one tick, so the method should be called once per frame. A bubble set with
     * autoHide false never reports expired, however far lifetime drops.
     */
    public final boolean isExpired() {
        --lifetime;
        return lifetime <= 0 && autoExpire;
    }

    static {
        Static.regClass(58);
        cinitclone();
    }

    public static void cinitclone() {
        tailImages = new ImageUtil[2];
    }

    public SpeechBubble() {
        posX = GameCanvas.centerX;
        posY = GameCanvas.centerY;
        autoExpire = true;
        tailSide = 0;
        bubbleColors = new int[]{-13427660, -16788};
    }
}

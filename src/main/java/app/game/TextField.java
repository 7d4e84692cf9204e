/*
 * A single-line text input drawn as a bordered box, with at most one field focused at a time
 * through a static reference. Focusing a different field clears Game.inputBuffer. update feeds
 * each buffered key to handleKey and then empties the buffer, so only the focused field consumes
 * keys. handleKey deletes on -8 and appends digits, plus letters unless inputMode is 1, up to
 * maxLength. paint draws the border, a dark inner box and a blinking caret, and shifts long text
 * left so its end stays visible.
 */
package app.game;

public final class TextField {
    /**
     * The field that currently receives keys; because it is static, focusing one field unfocuses
     * any other.
     */
    private static TextField focused;

    public int x;
    public int y;
    private int width;
    private String text = "";
    private int maxLength = 100;
    private int inputMode;
    public String presetText;
    private String label;
    public boolean editing;
    public Button focusItem = new Button("", 0);

    public TextField(int x, int y, int width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }

    public static int getHeight() {
        return 32;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setInputMode(int mode) {
        this.inputMode = mode;
    }

    public final void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public final String getText() {
        return text;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setFocused(boolean focus) {
        if (focus) {
            if (focused != this) {
                focused = this;
                // Clearing the buffer on a focus change keeps keys typed earlier from landing in
                // the newly focused field.
                Game.inputBuffer.clear();
            }
        } else if (focused == this) {
            focused = null;
        }
    }

    public final boolean isFocused() {
        return focused == this;
    }

    public final void activate() {
        setFocused(true);
    }

    public final void handleKey(int keyCode) {
        if (!isFocused()) {
            return;
        }
        // -8 deletes the last character and does nothing on an empty field.
        if (keyCode == -8) {
            if (text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            }
            return;
        }
        // Other non-positive codes, and every key once maxLength is reached, are ignored; deletion
        // still works at the limit.
        if (keyCode <= 0 || text.length() >= maxLength) {
            return;
        }
        char c = (char) keyCode;
        // Digits always pass, letters pass only when inputMode is not 1, and other characters such
        // as spaces never pass.
        if (Character.isDigit(c) || inputMode != 1 && (Character.isLowerCase(c) || Character.isUpperCase(c))) {
            text = text + c;
        }
    }

    public final void update() {
        if (!isFocused()) {
            return;
        }
        for (int i = 0; i < Game.inputBuffer.size(); i++) {
            handleKey(((Integer) Game.inputBuffer.get(i)).intValue());
        }
        Game.inputBuffer.clear();
    }

    public final void handleTouch() {
        if (Game.isTapped(x, y, width, getHeight())) {
            activate();
        }
    }

    public final void draw(Canvas g) {
        paint(g);
        // Painting narrows the clip with clipRect; draw leaves the follow-up to
        // Game.prepareCanvas, while drawScrolled restores the saved clip itself.
        Game.prepareCanvas(g);
    }

    public final void drawScrolled(Canvas g) {
        javax.microedition.lcdui.Graphics graphics = g.graphics;
        int clipX = graphics.getClipX();
        int clipY = graphics.getClipY();
        int clipWidth = graphics.getClipWidth();
        int clipHeight = graphics.getClipHeight();
        paint(g);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    private void paint(Canvas g) {
        int height = getHeight();
        // Border color index 3 when focused, 0 otherwise.
        g.setColor(HudPanel.borderColors[isFocused() ? 3 : 0]);
        g.fillRect(x, y, width, height);
        // -15724528 is 0xFF101010; Canvas.setColor drops the alpha byte, leaving 0x101010.
        g.setColor(-15724528);
        g.fillRect(x + 2, y + 2, width - 4, height - 4);
        g.clipRect(x + 3, y + 2, width - 6, height - 4);
        String shown = text;
        // The caret shows for six ticks and hides for six: ticks 0 to 5 show it, 6 to 11 do not.
        if (isFocused() && Game.tick / 6 % 2 == 0) {
            shown = shown + "|";
        }
        // a text wider than the field shows its end
        int textX = x + 5;
        // Overflow is the text width beyond width - 10. With width 100 and text 120 wide, the text
        // starts at x + 5 - 30, so its end shows and its start is clipped.
        int overflow = Font.defaultFont.stringWidth(shown) - (width - 10);
        if (overflow > 0) {
            textX -= overflow;
        }
        Font.defaultFont.drawString(g, shown, textX, y + height / 2, 0, true);
    }
}

/*
 * Pairs an MIDP system font with a text color, and provides the shared styled fonts, aligned
 * drawing and word wrapping to a pixel width. init must run before the static fonts or
 * Game.fontHeight and Game.lineHeight are used, because it creates all six fonts and sets both
 * heights. wrapText splits on newlines, then wrapParagraph fills lines word by word and cuts any
 * word too wide for a line.
 */
package app.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Font {
    public static Font defaultFont;
    public static Font labelFont;
    public static Font shadowFont;
    public static Font bubbleFont;
    public static Font alternate;
    public static Font regular;

    public final javax.microedition.lcdui.Font font;
    public final int color;

    public Font(javax.microedition.lcdui.Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public static void init() {
        javax.microedition.lcdui.Font plain = javax.microedition.lcdui.Font.getFont(
                javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_PLAIN,
                javax.microedition.lcdui.Font.SIZE_SMALL);
        javax.microedition.lcdui.Font bold = javax.microedition.lcdui.Font.getFont(
                javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_BOLD,
                javax.microedition.lcdui.Font.SIZE_SMALL);
        defaultFont = new Font(plain, 0xFFFFFF);
        labelFont = new Font(bold, 0xFFFFFF);
        shadowFont = new Font(bold, 0x000000);
        bubbleFont = new Font(plain, 0x202020);
        alternate = new Font(bold, 0xFFE080);
        regular = new Font(plain, 0xFFFFFF);
        // Both heights come from the plain font, so bold text is spaced by the plain font's height
        // too.
        Game.fontHeight = plain.getHeight();
        Game.lineHeight = plain.getHeight() + 1;
    }

    public final int stringWidth(String text) {
        return font.stringWidth(text);
    }

    // align 0 left, 1 right, 2 centered; with middle set, y is the middle of the line, else its top
    public final void drawString(Canvas canvas, String text, int x, int y, int align, boolean middle) {
        if (text == null) {
            return;
        }
        Graphics g = canvas.graphics;
        g.setFont(font);
        g.setColor(color);
        // align 2 maps to HCENTER and 1 to RIGHT; any other value, 0 included, draws left-aligned.
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        // Middle placement moves the top up by half the font height: y = 50 with a 14-pixel font
        // draws from top 43.
        g.drawString(text, x, middle ? y - font.getHeight() / 2 : y, anchor | Graphics.TOP);
    }

    public final String[] wrapText(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        // The <= test lets a trailing newline produce a final empty line: "ab\n" yields "ab" and
        // "". An empty text gives one empty line, and a null text throws.
        while (start <= text.length()) {
            int newline = text.indexOf('\n', start);
            String paragraph = text.substring(start, newline < 0 ? text.length() : newline);
            wrapParagraph(paragraph, width, lines);
            if (newline < 0) {
                break;
            }
            start = newline + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    private void wrapParagraph(String text, int width, Vector lines) {
        String line = "";
        int i = 0;
        while (i < text.length()) {
            // Words split on single spaces, so two spaces in a row give an empty word and the
            // joined line keeps both spaces.
            int space = text.indexOf(' ', i);
            String word = text.substring(i, space < 0 ? text.length() : space);
            i = space < 0 ? text.length() : space + 1;
            String joined = line.length() == 0 ? word : line + " " + word;
            // A word starts a new line only when the current line already holds text; the first
            // word always joins, and the cutting loop below handles it if it is too wide.
            if (line.length() > 0 && font.stringWidth(joined) > width) {
                lines.addElement(line);
                line = word;
            } else {
                line = joined;
            }
            // a word wider than the line is cut
            while (font.stringWidth(line) > width && line.length() > 1) {
                // Scans back from one character short to the longest prefix that fits, keeping at
                // least one character so each pass shortens the line. A lone character wider than
                // the width is left as it is.
                int cut = line.length() - 1;
                while (cut > 1 && font.stringWidth(line.substring(0, cut)) > width) {
                    cut--;
                }
                // Each cut piece becomes its own line, and the rest is measured again in the next
                // pass.
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut);
            }
        }
        // The last partial line is always added, so an empty paragraph still adds one empty line.
        lines.addElement(line);
    }
}

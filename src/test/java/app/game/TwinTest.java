package app.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.jupiter.api.Test;

import game.ui.AnimatedSprite2;
import game.ui.ImageUtil;
import game.ui.Widget;

/** The one behaviour that differs between the twins runs through game.ui's joins. */
class TwinTest {
    private static int centerPixel(Image image) {
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 10, 10, 1, 1);
        return pixel[0] & 0xFFFFFF;
    }

    @Test
    void widgetAndButtonDrawTheirIconFramesByTheirOwnRules() {
        TestDevice.init();
        // three 4x4 frames: red, green, blue
        Image sheet = Image.createImage(4, 12);
        Graphics g = sheet.getGraphics();
        int[] colors = { 0xFF0000, 0x00FF00, 0x0000FF };
        for (int i = 0; i < 3; i++) {
            g.setColor(colors[i]);
            g.fillRect(0, i * 4, 4, 4);
        }
        ImageUtil image = new ImageUtil();
        image.bitmap = sheet;

        Widget widget = new Widget("", 0);
        widget.attachIconAt(new AnimatedSprite2(image, 4, 4), 3, 2);
        Image screen = Image.createImage(20, 20);
        widget.drawIcon(new game.ui.Graphics(screen.getGraphics()), 10, 8, 0, 0);
        // the first frame unless offset and hover add up to one
        assertEquals(0xFF0000, centerPixel(screen));

        Button button = new Button("", 0);
        button.setIconAt(new AnimatedSprite(image, 4, 4), 3, 2);
        screen = Image.createImage(20, 20);
        button.drawIcon(new Canvas(screen.getGraphics()), 10, 8, 0, 0);
        // the frame at offset plus hover
        assertEquals(0x0000FF, centerPixel(screen));
    }
}

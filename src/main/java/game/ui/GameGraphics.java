package game.ui;

// game.ui's name for app.game.Canvas.
public class GameGraphics extends app.game.Canvas {
    public GameGraphics(javax.microedition.lcdui.Graphics graphics) {
        super(graphics);
    }
}

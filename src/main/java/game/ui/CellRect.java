package game.ui;

// game.ui's name for app.game.Rect.
public final class CellRect extends app.game.Rect {
    public CellRect(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height);
    }
}

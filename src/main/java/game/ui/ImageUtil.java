package game.ui;

// game.ui's name for app.game.FontMetrics.
public class ImageUtil extends app.game.FontMetrics {
}

/*
 * A centred box with a title, wrapped text and a column of buttons, shown by Game as the popup.
 * The constructor computes all geometry once from the current screen size and places the buttons.
 * updateInput moves the selection with the direction keys and activates a button with fire or
 * touch. onCommand closes the popup and passes the command to the current screen.
 */
package app.game;

public final class ModalScreen extends Screen {
    /**
     * Set on construction and cleared when a command closes the box; Session.start also clears it.
     */
    public static boolean shown;
    private static ModalScreen instance;

    private String title;
    String[] textLines;
    private ObjectList buttons;
    private int selected;
    private int boxX;
    private int boxY;
    private int boxWidth;
    private int boxHeight;
    private int textTop;

    public ModalScreen(String title, String text, ObjectList buttons) {
        this.title = title;
        this.buttons = buttons;
        // Screen width minus 30, capped at 200: a 176-pixel screen gives 146, and a 240-pixel
        // screen gives 200.
        boxWidth = Game.screenWidth - 30;
        if (boxWidth > 200) {
            boxWidth = 200;
        }
        // Text is wrapped to the box width less 20; null or empty text gives no lines.
        textLines = text != null && text.length() > 0 ? Font.defaultFont.wrapText(text, boxWidth - 20) : new String[0];
        int rowHeight = Button.defaultHeight + 6;
        boxHeight = Game.headerHeight + textLines.length * Game.lineHeight + buttons.size() * rowHeight + 15;
        boxX = Game.centerX - boxWidth / 2;
        boxY = Game.centerY - boxHeight / 2;
        textTop = boxY + Game.headerHeight + 5;
        // The first button's centre sits half a row below the text, and each further button is one
        // row lower.
        int buttonY = textTop + textLines.length * Game.lineHeight + 5 + rowHeight / 2;
        for (int i = 0; i < buttons.size(); i++) {
            Button button = (Button) buttons.get(i);
            button.configure(Game.centerX, buttonY + i * rowHeight, null, button.label);
        }
        instance = this;
        shown = true;
    }

    public static ModalScreen get() {
        return instance;
    }

    public void updateInput() {
        int count = buttons.size();
        if (count == 0) {
            return;
        }
        // The handled keys are released so later handlers in the same tick do not see them.
        if (Game.keyPressed[2] || Game.keyPressed[4]) {
            Game.releaseKey(2);
            Game.releaseKey(4);
            selected = HudPanel.clampValue(selected - 1, count - 1, true);
        } else if (Game.keyPressed[8] || Game.keyPressed[6]) {
            Game.releaseKey(8);
            Game.releaseKey(6);
            selected = HudPanel.clampValue(selected + 1, count - 1, true);
        } else if (Game.keys[5]) {
            Game.releaseKey(5);
            // Fire reads the held state, and clearKey stops a still-held fire from activating
            // again on the next tick.
            Game.clearKey(5);
            ((Button) buttons.get(selected)).activate();
            // Returns at once because the button's action may have closed this popup.
            return;
        }
        if (Game.touchEnabled) {
            // Stops as soon as this is no longer the popup, since a button's handler may close it
            // mid-loop.
            for (int i = 0; i < count && Game.popup == this; i++) {
                ((Button) buttons.get(i)).updateInput();
            }
        }
    }

    public void onCommand(int code, int variant) {
        shown = false;
        if (Game.popup == this) {
            Game.popup = null;
        }
        // The command goes to the current screen, not to any sub-screen.
        Game.currentScreen.onCommand(code, variant);
    }

    public void render(Canvas g) {
        Game.prepareCanvas(g);
        HudPanel.drawTitledBox(g, boxX, boxY, boxWidth, boxHeight, title);
        for (int i = 0; i < textLines.length; i++) {
            Font.defaultFont.drawString(g, textLines[i], Game.centerX, textTop + i * Game.lineHeight, 2, false);
        }
        for (int i = 0; i < buttons.size(); i++) {
            Button button = (Button) buttons.get(i);
            // The selected button is drawn as pressed.
            button.pressed = i == selected;
            button.render(g, button.posX, button.posY);
        }
    }
}

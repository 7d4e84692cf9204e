/*
 * Represents one clickable menu entry with a label, an optional animated icon and one of several
 * ways of delivering its action. Callers build it with a constructor, may attach an icon, and
 * place it with setup, setupSized, setupLabel or setPosition. Each frame they call updateHover,
 * which tracks the pointer and fires activate on a click, and draw, which paints the entry. A
 * widget whose posX and posY are not both positive is unpositioned and is drawn at the coordinates
 * the caller passes. useCustomSize switches hit testing and drawing from rectangles centred on the
 * anchor to rectangles with the anchor as top-left corner.
 */
package game.ui;

import app.game.ModalScreen;
import app.game.Sprites;

public final class Widget
{
    public String text;
    private String hoverText = "";
    public String[] names;
    public ActionTarget target;
    public ButtonPanel action;
    public byte actionId;
    /**
     * Stays -1 unless the constructor taking two ints sets it. It is passed with actionId to the
     * popup, screen and panel command handlers in activate.
     */
    public byte actionParam = -1;
    /**
     * Only the custom-size branch of updateHover changes this. drawBackground uses it to pick
     * framed-box style 1 when pressed and 2 otherwise.
     */
    public boolean pressed = false;
    /**
     * With frameOffset, this sets the icon frame range for drawLabel and drawText. It is the
     * divisor of their modulo, so it must be positive whenever an icon is drawn.
     */
    private int frameCycle;
    private int frameOffset;
    private AnimatedSprite2 icon;
    private AnimatedSprite2 altIcon;
    private int iconWidth;
    private int iconHeight;
    private int textWidth;
    private int width;
    private int height;
    /**
     * The default -1 marks the widget as unpositioned for isPositioned, so draw uses the caller's
     * coordinates and updateHover does nothing.
     */
    public int posX = -1;
    public int posY = -1;
    /**
     * Holds 0 or 1. It picks the altIcon frame and the button-sprite frame, and it gates
     * drawHoverText.
     */
    private int hoverState;
    private int textOffsetX;
    private int textOffsetY;
    public static int defaultWidth;
    public static int defaultHeight;
    public int stateIndex = 0;
    /**
     * When this is non-null and a ButtonPanel is set, activate calls action.onEvent with the
     * payload instead of onPress.
     */
    private Object payload;
    private boolean useCustomSize = false;

    static
    {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone()
    {
        defaultWidth = 70;
        defaultHeight = 24;
    }

    public Widget(final String text, final ActionTarget target)
    {
        this.text = text;
        this.target = target;
    }

    /**
     * The int is narrowed to a byte, so ids outside -128..127 wrap; for example, 200 becomes -56.
     */
    public Widget(final String text, final int actionId)
    {
        this.text = text;
        this.actionId = (byte)actionId;
    }

    public Widget(final String text, final int actionId, final ButtonPanel action)
    {
        this.text = text;
        this.actionId = (byte)actionId;
        this.action = action;
    }

    public Widget(final String text, final int actionId, final int n2, final ButtonPanel action)
    {
        this.text = text;
        this.actionId = (byte)actionId;
        this.actionParam = (byte)n2;
        this.action = action;
    }

    /**
     * actionId is fixed at 43 here, and the stored payload routes activate to onEvent.
     */
    public Widget(final String text, final int n, final Object payload, final ButtonPanel action)
    {
        this.text = text;
        this.actionId = 43;
        this.action = action;
        this.payload = payload;
    }

    /**
     * Copies the icon's frame size and uses its full frame count as the cycle, starting from frame
     * 0. It measures the label with whichever font is active, and that width is later used to
     * centre the icon beside the text.
     */
    public final void attachIcon(final AnimatedSprite2 animatedSprite2)
    {
        this.icon = animatedSprite2;
        this.iconWidth = this.icon.frameWidth;
        this.iconHeight = this.icon.frameHeight;
        this.frameCycle = this.icon.frameCount;
        this.frameOffset = 0;
        if (GameClock.alternateFont)
        {
            this.textWidth = Fonts.alternate.stringWidth(this.text);
        }
        else
        {
            this.textWidth = Fonts.regular.stringWidth(this.text);
        }
    }

    /**
     * Same as attachIcon, but the caller picks the cycle length and first frame, so the icon can
     * animate over part of a larger sprite strip.
     */
    public final void attachIconAt(final AnimatedSprite2 animatedSprite2, final int frameCycle, final int frameOffset)
    {
        this.icon = animatedSprite2;
        this.iconWidth = this.icon.frameWidth;
        this.iconHeight = this.icon.frameHeight;
        this.frameCycle = frameCycle;
        this.frameOffset = frameOffset;
        if (GameClock.alternateFont)
        {
            this.textWidth = Fonts.alternate.stringWidth(this.text);
        }
        else
        {
            this.textWidth = Fonts.regular.stringWidth(this.text);
        }
    }

    /**
     * With altIcon set, the size is its frame size raised to at least 28 each way; for example, a
     * 20x40 frame gives 28x40. Without altIcon the widget is 70 wide and defaultHeight tall.
     */
    public final void setup(final int posX, final int posY, final AnimatedSprite2 altIcon, final String text)
    {
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.altIcon = altIcon;
        if (this.altIcon != null)
        {
            this.width = this.altIcon.frameWidth;
            this.height = this.altIcon.frameHeight;
            if (this.width < 28)
            {
                this.width = 28;
            }
            if (this.height < 28)
            {
                this.height = 28;
            }
        }
        else
        {
            this.width = 70;
            this.height = Widget.defaultHeight;
        }
    }

    public final void setupSized(final int posX, final int posY, final AnimatedSprite2 altIcon, final String text, final int width, final int height)
    {
        this.useCustomSize = true;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        // the sprite is always cleared, so the size comes from the arguments
        this.altIcon = null;
        if (this.altIcon != null)
        {
            this.width = this.altIcon.frameWidth;
            this.height = this.altIcon.frameHeight;
            if (this.width < 28)
            {
                this.width = 28;
            }
            if (this.height < 28)
            {
                this.height = 28;
            }
        }
        else
        {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Clears the label and keeps hoverText, which drawHoverText later shows 32 pixels above the
     * point it is given. The size follows the same rules as setup.
     */
    public final void setupLabel(final int posX, final int posY, final AnimatedSprite2 altIcon, final String hoverText, final int n, final int n2)
    {
        this.text = "";
        this.hoverText = hoverText;
        this.posX = posX;
        this.posY = posY;
        this.textOffsetX = 0;
        this.textOffsetY = -32;
        this.altIcon = altIcon;
        if (this.altIcon != null)
        {
            this.width = this.altIcon.frameWidth;
            this.height = this.altIcon.frameHeight;
            if (this.width < 28)
            {
                this.width = 28;
            }
            if (this.height < 28)
            {
                this.height = 28;
            }
        }
        else
        {
            this.width = 70;
            this.height = Widget.defaultHeight;
        }
    }

    public final void setPosition(final int posX, final int posY)
    {
        this.posX = posX;
        this.posY = posY;
    }

    public final void activate()
    {
        // finish a running script once all of its steps have run
        if (GameClock.dialog.active && (GameClock.dialog.pages == null || GameClock.dialog.pages.index >= GameClock.dialog.pages.entries.length))
        {
            GameClock.dialog.close();
        }
        // Dispatch order is an ActionTarget first, then the ButtonPanel branches below. With
        // neither set, the command goes to the first of popup, modal screen, active dialog,
        // sub-screen and current screen that is present.
        if (this.target != null)
        {
            this.target.dispatch(this.actionId);
        }
        else if (this.action == null)
        {
            // Only the popup branch clears the click flag, pointer and keys itself. The modal,
            // dialog, sub-screen and screen branches return without clearing them, while the
            // target and panel branches fall through to the clearing at the end.
            if (GameClock.popup != null)
            {
                GameClock.popup.onCommand(this.actionId, this.actionParam);
                GameClock.clickPending = false;
                GameClock.clearPointer();
                GameClock.clearKeys();
                return;
            }
            if (ModalScreen.shown)
            {
                ModalScreen.get().onCommand(this.actionId, this.actionParam);
                return;
            }
            if (GameClock.dialog.active)
            {
                GameClock.currentScreen.onDialogCommand(this.actionId, this.actionParam);
                return;
            }
            if (GameClock.subScreen != null)
            {
                GameClock.subScreen.onCommand(this.actionId, this.actionParam);
                return;
            }
            GameClock.currentScreen.onCommand(this.actionId, this.actionParam);
            return;
        }
        else if (this.payload != null)
        {
            this.action.onEvent(this.actionId, this.payload);
        }
        else
        {
            this.action.onPress(this.actionId, this.actionParam);
        }
        GameClock.clickPending = false;
        GameClock.clearPointer();
        GameClock.clearKeys();
    }

    /**
     * A positioned widget ignores n and n2 and draws at its own position. Either way, the label
     * goes 6 pixels above the background's anchor, centred with alignment 2.
     */
    public final void draw(final Graphics graphics, final int n, final int n2)
    {
        if (this.isPositioned())
        {
            if (this.altIcon != null)
            {
                this.altIcon.drawOrLoad(this.hoverState, this.posX, this.posY, 0, 3, graphics);
            }
            else
            {
                this.drawBackground(graphics, this.posX, this.posY);
            }
            this.drawLabel(graphics, this.posX, this.posY - 6, 2);
        }
        else
        {
            if (this.altIcon != null)
            {
                this.altIcon.drawOrLoad(this.hoverState, n, n2, 0, 3, graphics);
            }
            else
            {
                this.drawBackground(graphics, n, n2);
            }
            this.drawLabel(graphics, n, n2 - 6, 2);
        }
    }

    public final void drawLabel(final Graphics graphics, final int n, final int n2, final int n3)
    {
        if (this.text == null)
        {
            return;
        }
        int n4 = 0;
        if (this.icon != null)
        {
            // The frame advances once every two ticks and wraps inside the cycle; for example,
            // frameOffset 4, frameCycle 3 and tick 10 give 4 + 5 % 3 = 6. The icon sits left by
            // half its width plus half the text width, and the text shifts right by half the icon
            // width, keeping the pair centred.
            this.icon.drawOrLoad(this.frameOffset + GameClock.tick / 2 % this.frameCycle, n - this.iconWidth / 2 - this.textWidth / 2, n2 + this.iconHeight / 2 - 3, 0, 3, graphics);
            n4 = this.iconWidth / 2;
        }
        // Default widgets centre the text on the anchor. Custom-size widgets treat the anchor as
        // the top-left corner and centre the text inside width by height, one pixel lower.
        if (!this.useCustomSize)
        {
            if (GameClock.alternateFont)
            {
                Fonts.alternate.drawString(graphics, this.text, n + n4, n2, 2, false);
                return;
            }
            ButtonPanel.drawStyledText(graphics, this.text, n + n4, n2, 2, (byte)0);
            return;
        }
        else
        {
            if (GameClock.alternateFont)
            {
                Fonts.alternate.drawString(graphics, this.text, n + n4 + this.width / 2, n2 + this.height / 2 + 1, 2, false);
                return;
            }
            ButtonPanel.drawStyledText(graphics, this.text, n + n4 + this.width / 2, n2 + this.height / 2 + 1, 2, (byte)0);
        }
    }

    public final void drawIcon(final Graphics graphics, final int n, final int n2, final int n3, final int n4)
    {
        if (this.icon != null)
        {
            int n5;
            // Shows the frame after frameOffset while hovered. If that passes frameCycle, it falls
            // back one frame instead; for example, offset 3, cycle 3 and hover 1 give 4 > 3, so
            // frame 2 is used.
            if ((n5 = this.frameOffset + this.hoverState) > this.frameCycle)
            {
                n5 = this.frameOffset - 1;
            }
            this.icon.drawOrLoad(n5, n, n2 + this.iconHeight / 2, 0, 3, graphics);
        }
    }

    public final void updateHover()
    {
        // The hit box is the widget grown by 5 pixels on each side and centred on posX,posY. For
        // example, a 70x24 widget at (100,50) is hit-tested at x 60, y 33, 80 wide and 34 tall.
        // Hover only lights while the pointer is down or dragging.
        if (!this.useCustomSize)
        {
            if (this.isPositioned())
            {
                if (GameClock.pointerDown || GameClock.pointerDragging)
                {
                    if (GameClock.isHovered(this.posX - this.width / 2 - 5, this.posY - this.height / 2 - 5, this.width + 10, this.height + 10))
                    {
                        this.hoverState = 1;
                    }
                    else
                    {
                        this.hoverState = 0;
                    }
                }
                else
                {
                    this.hoverState = 0;
                }
                // After activate, clickPending is cleared here as well, which covers the activate
                // branches that return without clearing it. Hover is then reset.
                if (GameClock.isClicked(this.posX - this.width / 2 - 5, this.posY - this.height / 2 - 5, this.width + 10, this.height + 10))
                {
                    this.activate();
                    GameClock.clickPending = false;
                    this.hoverState = 0;
                }
            }
            return;
        }
        // Custom-size widgets use posX,posY as the top-left corner of the box and also track
        // pressed, which drawBackground reads.
        if (this.isPositioned())
        {
            if (GameClock.pointerDown || GameClock.pointerDragging)
            {
                if (GameClock.isHovered(this.posX - 5, this.posY - 5, this.width + 10, this.height + 10))
                {
                    this.pressed = true;
                    this.hoverState = 1;
                }
                else
                {
                    this.hoverState = 0;
                    this.pressed = false;
                }
            }
            else
            {
                this.hoverState = 0;
                this.pressed = false;
            }
            if (GameClock.isClicked(this.posX - 5, this.posY - 5, this.width + 10, this.height + 10))
            {
                this.activate();
                GameClock.clickPending = false;
                this.hoverState = 0;
                this.pressed = false;
            }
        }
    }

    /**
     * A hover-only variant with a 3-pixel margin whose centred box is moved by subtracting n and
     * n2. It never activates the widget and ignores useCustomSize.
     */
    public final void updateHoverAt(final int n, final int n2)
    {
        if (this.isPositioned())
        {
            if (GameClock.pointerDown || GameClock.pointerDragging)
            {
                if (GameClock.isHovered(this.posX - this.width / 2 - 3 - n, this.posY - this.height / 2 - 3 - n2, this.width + 6, this.height + 6))
                {
                    this.hoverState = 1;
                    return;
                }
                this.hoverState = 0;
                return;
            }
            else
            {
                this.hoverState = 0;
            }
        }
    }

    public final void drawBackground(final Graphics graphics, final int n, final int n2)
    {
        // With sprite buttons, default widgets draw the sprite frame chosen by hoverState at the
        // anchor. Otherwise they draw a defaultWidth by defaultHeight box centred on it.
        // Custom-size widgets always draw a width by height box with the anchor as top-left
        // corner.
        if (GameClock.spriteButtons)
        {
            if (!this.useCustomSize)
            {
                Sprites.buttonFrame.drawFrame(this.hoverState, n, n2, 0, 3, graphics);
                return;
            }
            ButtonPanel.drawFramedBox(graphics, n, n2, this.width, this.height, this.pressed ? 1 : 2);
            return;
        }
        else if (!this.useCustomSize)
        {
            ButtonPanel.drawFramedBox(graphics, n - Widget.defaultWidth / 2, n2 - Widget.defaultHeight / 2, Widget.defaultWidth, Widget.defaultHeight, this.pressed ? 1 : 2);
            return;
        }
        else
        {
            ButtonPanel.drawFramedBox(graphics, n, n2, this.width, this.height, this.pressed ? 1 : 2);
        }
    }

    public final void drawHoverText(final Graphics graphics, final int n, final int n2, final int n3)
    {
        // textOffsetX and textOffsetY are 0 and -32 after setupLabel and 0 otherwise, so other
        // widgets draw their hover text at the given point.
        if (this.hoverState == 1 && this.hoverText.length() > 0)
        {
            ButtonPanel.drawStyledText(graphics, this.hoverText, n + this.textOffsetX, n2 + this.textOffsetY, 2, (byte)0);
        }
    }

    public final void drawText(final Graphics graphics, final int n, final int n2, final int n3)
    {
        int n4 = 0;
        if (this.icon != null)
        {
            // n3 is the alignment. With 2 the icon sits left of the centred text, as in drawLabel.
            // With 0 it is drawn at the left edge and the text starts iconWidth + 6 to the right;
            // for example, a 16-pixel icon gives n + 22. Other values draw no icon.
            if (n3 == 2)
            {
                this.icon.drawOrLoad(this.frameOffset + GameClock.tick / 2 % this.frameCycle, n - this.iconWidth / 2 - this.textWidth / 2, n2 + this.iconHeight / 2, 0, 3, graphics);
                n4 = this.iconWidth / 2;
            }
            else if (n3 == 0)
            {
                this.icon.drawOrLoad(this.frameOffset + GameClock.tick / 2 % this.frameCycle, n + this.iconWidth / 2, n2 + this.iconHeight / 2, 0, 3, graphics);
                n4 = this.iconWidth + 6;
            }
        }
        if (GameClock.alternateFont)
        {
            Fonts.alternate.drawString(graphics, this.text, n + n4, n2, n3, false);
            return;
        }
        ButtonPanel.drawDoubleStyledText(graphics, this.text, n + n4, n2, n3, (byte)7, (byte)0);
    }

    public final boolean isPositioned()
    {
        // Both coordinates must be strictly positive, so a widget placed at x 0 or y 0 still
        // counts as unpositioned.
        if (this.posX > 0 && this.posY > 0)
        {
            return true;
        }
        return false;
    }
}

/*
 * A clickable on-screen button that holds a label, a position and size, an optional animated icon
 * and an optional background sprite. The configure methods and setIcon/setIconAt fill in the
 * geometry and icon data. Each frame, updateInput turns pointer state into hoverState (and pressed
 * in custom-size mode) and calls activate on a tap. Rendering reads that same hoverState and
 * pressed state to pick frames and box styles. activate routes the button's code to its handler,
 * its listener or the topmost active screen, based on shared Game state.
 */
package app.game;

import game.ui.Static;

public final class Button {

    // ---- Static default dimensions ----------------------------
    public static int defaultWidth;
    public static int defaultHeight;

    static {
        Static.regClass(71);
        // The class initializer runs cinitclone, so the defaults are set before first use; calling
        // cinitclone again restores 70 by 24.
        cinitclone();
    }

    /** Reset the static default dimensions. */
    public static void cinitclone() {
        // drawFrame uses these for the centred box. configure and configureHint use defaultHeight
        // only when there is no background, and always use a literal 70 for width.
        defaultWidth  = 70;
        defaultHeight = 24;
    }

    // ---- Instance fields --------------------------------------
    public int    level   = 0;
    /**
     * When non-null, activate sends the code here and ignores listener, payload and the screen
     * routing.
     */
    public ButtonHandler handler;
    public HudPanel listener;
    /**
     * The constructors cast an int into this byte, so values outside -128..127 wrap; for example,
     * 200 is stored as -56.
     */
    public byte   code;
    /**
     * Stays -1 unless the variant constructor is used, and is passed as-is to onCommand and
     * onPress.
     */
    public byte   variant = -1;
    /**
     * -1 keeps hasPosition false, so render falls back to its arguments and input is ignored until
     * a positive position is set.
     */
    public int    posX    = -1;
    public int    posY    = -1;
    public String label;

    /**
     * Only updateInput's custom-size branch sets this; drawFrame draws box style 1 when it is set
     * and style 2 otherwise.
     */
    public boolean pressed = false;

    /**
     * Empty by default, so drawTooltip draws nothing unless configureHint supplied text.
     */
    private String tooltip    = "";
    public  String[] options;
    /**
     * When non-null, activate calls listener.onEvent with this object instead of onPress.
     */
    private Object payload;

    // Size of the button area
    private int     width;
    private int     height;
    /**
     * Set only by configureSized and not cleared by configure or configureHint. It switches
     * drawLabel, drawFrame and updateInput between centred and corner-based geometry.
     */
    private boolean customSize = false;

    // Optional icon sprite
    private AnimatedSprite icon;
    private int            iconWidth;
    private int            iconHeight;
    /**
     * Measured once when the icon is attached, and used to push the icon left of a centred label.
     */
    private int            labelWidth;
    private int            iconOffset;
    /**
     * Number of frames in the icon cycle, starting at iconOffset. drawLabel and drawAligned take
     * the tick modulo this value, so it must not be zero.
     */
    private int            period;

    // Optional background frame sprite
    private AnimatedSprite background;

    /** 0 = idle, 1 = hover */
    private int hoverState;

    /**
     * Only configureHint sets these, to (0, -32), which places the tooltip 32 pixels above the
     * given point.
     */
    private int tooltipOffsetX;
    private int tooltipOffsetY;


    // ---- Constructors -----------------------------------------

    /** Button that hands its activation to a handler. */
    public Button(final String label, final ButtonHandler handler) {
        this.label   = label;
        this.handler = handler;
    }

    /** Code-only button. */
    public Button(final String label, final int code) {
        this.label = label;
        this.code  = (byte) code;
    }

    /** Code + listener button. */
    public Button(final String label, final int code,
                  final HudPanel listener) {
        this.label    = label;
        this.code     = (byte) code;
        this.listener = listener;
    }

    /** Code + variant + listener button. */
    public Button(final String label, final int code,
                  final int variant, final HudPanel listener) {
        this.label    = label;
        this.code     = (byte) code;
        this.variant  = (byte) variant;
        this.listener = listener;
    }

    /** Code 43 style button carrying an arbitrary payload object. */
    public Button(final String label, final int code,
                  final Object payload, final HudPanel listener) {
        this.label    = label;
        this.code     = 43;
        this.listener = listener;
        this.payload  = payload;
    }

    // ---- Setters ---------------------------------------------

    /** Attach a looping icon sprite with default period. */
    public final void setIcon(final AnimatedSprite sprite) {
        this.icon       = sprite;
        // Frame size and frame count come from the sprite, so the icon loops over every frame
        // starting at frame 0.
        this.iconWidth  = this.icon.frameWidth;
        this.iconHeight = this.icon.frameHeight;
        this.period     = this.icon.frameCount;
        this.iconOffset = 0;
        if (Game.alternateFont) {
            // The label width is taken from the current label with the font chosen now. A later
            // label change through configure does not recompute it.
            this.labelWidth = Font.alternate.stringWidth(this.label);
        } else {
            this.labelWidth = Font.regular.stringWidth(this.label);
        }
    }

    /** Attach an icon with explicit period and offset. */
    public final void setIconAt(final AnimatedSprite sprite,
                                final int period, final int offset) {
        this.icon       = sprite;
        this.iconWidth  = this.icon.frameWidth;
        this.iconHeight = this.icon.frameHeight;
        // Example: with offset 4 and period 3, drawLabel cycles frames 4, 5, 6, each held for two
        // ticks.
        this.period     = period;
        this.iconOffset = offset;
        if (Game.alternateFont) {
            this.labelWidth = Font.alternate.stringWidth(this.label);
        } else {
            this.labelWidth = Font.regular.stringWidth(this.label);
        }
    }

    /** Place button at (px, py) with a background frame sprite. */
    public final void configure(final int px, final int py,
            final AnimatedSprite frame, final String label) {
        this.label = label;
        this.posX  = px;
        this.posY  = py;

        this.background = frame;
        // The size follows the background frame but is clamped to at least 28 on each side. For
        // example, a 20x40 frame gives a 28x40 area.
        if (this.background != null) {
            this.width  = this.background.frameWidth;
            this.height = this.background.frameHeight;
            if (this.width  < 28) this.width  = 28;
            if (this.height < 28) this.height = 28;
        } else {
            this.width  = 70;
            this.height = defaultHeight;
        }
    }

    /**
     * Place button at (px, py) with an explicit pixel size.
     * The frame argument is ignored and the background is cleared.
     */
    public final void configureSized(final int px, final int py,
            final AnimatedSprite frame, final String label,
            final int width, final int height) {
        // Width and height are taken verbatim, and the background is cleared, so render draws
        // through drawFrame's custom-size box.
        this.customSize = true;
        this.label      = label;
        this.posX       = px;
        this.posY       = py;

        this.background = null;
        if (this.background != null) {
            this.width  = this.background.frameWidth;
            this.height = this.background.frameHeight;
            if (this.width  < 28) this.width  = 28;
            if (this.height < 28) this.height = 28;
        } else {
            this.width  = width;
            this.height = height;
        }
    }

    /** Configure as a hint/tooltip button (label kept empty). */
    public final void configureHint(final int px, final int py,
            final AnimatedSprite frame, final String tooltip,
            final int tooltipX, final int tooltipY) {
        // With an empty label, drawLabel draws no text and the button shows only its frame plus
        // the hover tooltip.
        this.label      = "";
        this.tooltip    = tooltip;
        this.posX       = px;
        this.posY       = py;

        this.tooltipOffsetX = 0;
        this.tooltipOffsetY = -32;

        this.background = frame;
        if (this.background != null) {
            this.width  = this.background.frameWidth;
            this.height = this.background.frameHeight;
            if (this.width  < 28) this.width  = 28;
            if (this.height < 28) this.height = 28;
        } else {
            this.width  = 70;
            this.height = defaultHeight;
        }
    }

    /** Move the button to (px, py). */
    public final void setPosition(final int px, final int py) {
        this.posX = px;
        this.posY = py;
    }

    // ---- Actions ---------------------------------------------

    /** Dispatch the button action; closes the dialog once it has no pages left. */
    public final void activate() {
        // Runs before any dispatch: an active dialog is closed when it has no pages or its page
        // index has passed the last entry. The routing below therefore sees the dialog after that
        // close.
        if (Game.dialog.active) {
            if (Game.dialog.pages == null
                    || ((Game.dialog.pages.index >= Game.dialog.pages.entries.length))) {
                Game.dialog.close();
            }
        }

        // Dispatch priority: handler first, then listener, then popup, modal screen, dialog,
        // sub-screen and finally the current screen.
        if (this.handler == null) {
            if (this.listener == null) {
                // The popup path clears the click and resets pointer and keys itself. The modal,
                // dialog, sub-screen and current-screen paths return without that reset.
                if (Game.popup != null) {
                    Game.popup.onCommand(this.code, this.variant);
                    Game.clickPending = false;
                    Game.resetPointer();
                    Game.resetKeys();
                    return;
                }
                if (ModalScreen.shown) {
                    ModalScreen.get().onCommand(this.code, this.variant);
                    return;
                }
                if (Game.dialog.active) {
                    Game.currentScreen.onDialogCommand(this.code, this.variant);
                    return;
                }
                if (Game.subScreen != null) {
                    Game.subScreen.onCommand(this.code, this.variant);
                    return;
                }
                Game.currentScreen.onCommand(this.code, this.variant);
                return;
            }
            // payload-aware listeners
            if (this.payload != null) {
                this.listener.onEvent(this.code, this.payload);
            } else {
                this.listener.onPress(this.code, this.variant);
            }
        } else {
            this.handler.dispatch(this.code);
        }
        // Reached only after handler or listener dispatch; it clears the pending click and resets
        // pointer and key state.
        Game.clickPending = false;
        Game.resetPointer();
        Game.resetKeys();
    }

    // ---- Rendering -------------------------------------------

    /**
     * Draw the button background and label at (px, py).
     * Draws at stored position if set, otherwise at supplied coordinates.
     */
    public final void render(final Canvas canvas,
                             final int px, final int py) {
        // The stored position wins once it is set; otherwise the caller's coordinates are used. In
        // both cases the label sits 6 pixels above the point, using alignment 2.
        if (hasPosition()) {
            if (this.background != null) {
                this.background.drawFrame(this.hoverState, this.posX, this.posY, 0, 3, canvas);
            } else {
                drawFrame(canvas, this.posX, this.posY);
            }
            drawLabel(canvas, this.posX, this.posY - 6, 2);
        } else {
            if (this.background != null) {
                this.background.drawFrame(this.hoverState, px, py, 0, 3, canvas);
            } else {
                drawFrame(canvas, px, py);
            }
            drawLabel(canvas, px, py - 6, 2);
        }
    }

    /**
     * Draw the label (and optional icon) at (px, py), centered.
     */
    public final void drawLabel(final Canvas canvas,
                                final int px, final int py,
                                final int align) {
        if (this.label == null) return;

        int iconStart = 0;
        if (this.icon != null) {
            // The frame advances every two ticks within [iconOffset, iconOffset+period). Example:
            // iconWidth 16, labelWidth 40 and px 100 put the icon at x 72 and shift the label to
            // 108.
            this.icon.drawFrame(this.iconOffset + (Game.tick / 2 % this.period),
                        px - this.iconWidth / 2 - this.labelWidth / 2,
                        py + this.iconHeight / 2 - 3, 0, 3, canvas);
            iconStart = this.iconWidth / 2;
        }

        // In the default mode (px, py) is the label point. In custom-size mode it is the box
        // corner, so half the width and height (plus 1) are added to centre the text.
        if (!this.customSize) {
            if (Game.alternateFont) {
                Font.alternate.drawString(canvas, this.label, px + iconStart, py, 2, false);
            } else {
                HudPanel.drawShadowTextStyled(canvas, this.label,
                        px + iconStart, py, 2, (byte) 0);
            }
        } else {
            if (Game.alternateFont) {
                Font.alternate.drawString(canvas, this.label,
                             px + iconStart + this.width / 2,
                             py + this.height / 2 + 1, 2, false);
            } else {
                HudPanel.drawShadowTextStyled(canvas, this.label,
                        px + iconStart + this.width / 2,
                        py + this.height / 2 + 1, 2, (byte) 0);
            }
        }
    }

    /** Draw the default button background box centered at (px, py). */
    public final void drawFrame(final Canvas canvas,
                                final int px, final int py) {
        // With sprite buttons on, default-size buttons use the shared sprite frame chosen by
        // hoverState. Custom-size buttons always draw a box with pressed styling.
        if (Game.spriteButtons) {
            if (!this.customSize) {
                Sprites.buttonFrame.drawFrame(this.hoverState, px, py, 0, 3, canvas);
            } else {
                HudPanel.drawBox(canvas, px, py,
                        this.width, this.height,
                        this.pressed ? 1 : 2);
            }
        } else if (!this.customSize) {
            // The default box is centred: at px 100, py 50 it spans from (65, 38), 70 wide and 24
            // high.
            HudPanel.drawBox(canvas,
                    px - defaultWidth  / 2,
                    py - defaultHeight / 2,
                    defaultWidth, defaultHeight,
                    this.pressed ? 1 : 2);
        } else {
            HudPanel.drawBox(canvas, px, py,
                    this.width, this.height,
                    this.pressed ? 1 : 2);
        }
    }

    /**
     * Draw the tooltip text relative to (px, py) when hovered.
     * Only draws when hover state == 1.
     */
    public final void drawTooltip(final Canvas canvas,
                                  final int px, final int py,
                                  final int align) {
        // Draws only while hovered and only when there is text.
        if (this.hoverState != 1) return;
        if (this.tooltip.length() <= 0) return;

        HudPanel.drawShadowTextStyled(canvas, this.tooltip,
                px + this.tooltipOffsetX,
                py + this.tooltipOffsetY,
                2, (byte) 0);
    }

    /**
     * Draw label with optional icon at (px, py) using the given alignment.
     */
    public final void drawAligned(final Canvas canvas,
                                  final int px, final int py,
                                  final int align) {
        int iconStart = 0;
        if (this.icon != null) {
            // Alignment 2 centres the icon before the label; alignment 0 puts it right of px. Any
            // other alignment draws no icon and no offset.
            if (align == 2) {
                this.icon.drawFrame(this.iconOffset + (Game.tick / 2 % this.period),
                                px - this.iconWidth / 2 - this.labelWidth / 2,
                                py + this.iconHeight / 2, 0, 3, canvas);
                iconStart = this.iconWidth / 2;
            } else if (align == 0) {
                this.icon.drawFrame(this.iconOffset + (Game.tick / 2 % this.period),
                                px + this.iconWidth / 2,
                                py + this.iconHeight / 2, 0, 3, canvas);
                // Example: with iconWidth 16, the label starts at px + 22, leaving a 6 pixel gap
                // after the icon.
                iconStart = this.iconWidth + 6;
            }
        }

        if (Game.alternateFont) {
            Font.alternate.drawString(canvas, this.label, px + iconStart, py, align, false);
        } else {
            HudPanel.drawShadowTextTwoStyles(canvas, this.label,
                    px + iconStart, py, align, (byte) 7, (byte) 0);
        }
    }

    /**
     * Draw the icon sprite only at (px, py); the last two arguments are unused.
     * Uses hoverState to pick the appropriate frame offset.
     */
    public final void drawIcon(final Canvas canvas,
                               final int px, final int py,
                               final int extraW, final int extraH) {
        if (this.icon != null) {
            // Frame is iconOffset plus 0 or 1 for hover. Example: with iconOffset 3 and period 3,
            // hovering gives 4, which exceeds 3, so frame 2 is drawn.
            int frameIdx = this.iconOffset + this.hoverState;
            if (frameIdx > this.period) frameIdx = this.iconOffset - 1;
            this.icon.drawFrame(frameIdx, px, py + this.iconHeight / 2,
                             0, 3, canvas);
        }
    }

    // ---- Input -----------------------------------------------

    /** Update the hover state and fire the action if the pointer clicked within this button's bounds. */
    public final void updateInput() {
        // Does nothing until hasPosition is true. Hover is tracked only while the pointer is down
        // or dragging, and a tap anywhere in the margin-padded area activates.
        if (!this.customSize) {
            if (hasPosition()) {
                if (Game.pointerDown || Game.pointerDragging) {
                    // The hit area is the centred button widened by 5 pixels on every side.
                    // Example: posX 100 and width 70 cover x 60 to 140.
                    if (Game.isPointerOver(
                            this.posX - this.width / 2 - 5,
                            this.posY - this.height / 2 - 5,
                            this.width + 10, this.height + 10)) {
                        this.hoverState = 1;
                    } else {
                        this.hoverState = 0;
                    }
                } else {
                    this.hoverState = 0;
                }

                if (Game.isTapped(
                        this.posX - this.width / 2 - 5,
                        this.posY - this.height / 2 - 5,
                        this.width + 10, this.height + 10)) {
                    activate();
                    // activate skips this reset on its screen-routing paths, so clearing the click
                    // and hover here covers those cases too.
                    Game.clickPending  = false;
                    this.hoverState = 0;
                }
            }
        } else if (hasPosition()) {
            if (Game.pointerDown || Game.pointerDragging) {
                // In custom-size mode the hit area starts 5 pixels before the top-left corner, and
                // pressed mirrors hover so drawFrame shows the pressed box style.
                if (Game.isPointerOver(
                        this.posX - 5, this.posY - 5,
                        this.width + 10, this.height + 10)) {
                    this.pressed   = true;
                    this.hoverState = 1;
                } else {
                    this.hoverState = 0;
                    this.pressed   = false;
                }
            } else {
                this.hoverState = 0;
                this.pressed   = false;
            }

            if (Game.isTapped(
                    this.posX - 5, this.posY - 5,
                    this.width + 10, this.height + 10)) {
                activate();
                Game.clickPending      = false;
                this.hoverState = 0;
                this.pressed   = false;
            }
        }
    }

    /** Update the hover state based on pointer position. */
    public final void updateHover(final int mx, final int my) {
        // Uses a 3 pixel margin and shifts the rectangle by (mx, my). It always uses centred
        // geometry, never activates and only changes hoverState.
        if (hasPosition()) {
            if (Game.pointerDown || Game.pointerDragging) {
                if (Game.isPointerOver(
                        this.posX - this.width / 2 - 3 - mx,
                        this.posY - this.height / 2 - 3 - my,
                        this.width  + 6,
                        this.height + 6)) {
                    this.hoverState = 1;
                } else {
                    this.hoverState = 0;
                }
            } else {
                this.hoverState = 0;
            }
        }
    }

    // ---- Helpers ---------------------------------------------

    public final boolean hasPosition() {
        // Zero or negative coordinates count as unset, so a button placed at x 0 or y 0 is drawn
        // at the caller's point and ignores input.
        return this.posX > 0 && this.posY > 0;
    }
}

/*
 * Vertical scroll state that eases offset toward a target and lets the pointer drag the content. A
 * press inside the area starts a drag that moves offset with the pointer; on release, the target
 * snaps to the nearest row boundary. update halves the remaining distance on each call and does
 * nothing while a drag is in progress. Every stored offset and target is clamped between minOffset
 * and maxOffset.
 */
package app.game;

public final class ScrollArea {
    public int offset;
    public int maxOffset;
    private int minOffset;
    private int target;
    private int x;
    private int y;
    private int width;
    private int height;
    private int rowHeight;
    private boolean dragging;
    private int lastY;

    public ScrollArea() {
    }

    public ScrollArea(int x, int y, int width, int height, int rowHeight, int minOffset, int maxOffset) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rowHeight = rowHeight;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }

    public final void setRange(int minOffset, int maxOffset, int offset, int target) {
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.offset = clamp(offset);
        this.target = clamp(target);
    }

    public final void scrollTo(int x, int y) {
        // Only y sets the target; x is ignored.
        target = clamp(y);
    }

    public final void update() {
        if (dragging) {
            return;
        }
        // Halving gives easing: from 0 toward 100 the offset goes 50, 75, 87, 93, 96, 98, 99, then
        // the step truncates to 0 and offset lands on 100.
        int step = (target - offset) / 2;
        if (step == 0) {
            offset = target;
        } else {
            offset += step;
        }
        offset = clamp(offset);
    }

    public final void handleDrag() {
        if (Game.pointerDown || Game.pointerDragging) {
            if (dragging) {
                // Offset falls by the pointer's travel, so moving from y 100 to 120 lowers it by
                // 20, and the target follows so the easing does not pull it back.
                offset = clamp(offset - (Game.pointerY - lastY));
                target = offset;
                lastY = Game.pointerY;
            } else if (Game.isPointerOver(x, y, width, height)) {
                dragging = true;
                lastY = Game.pointerY;
            }
        } else if (dragging) {
            dragging = false;
            if (rowHeight > 0) {
                // Rounds to the nearest multiple of rowHeight: offset 37 with 20-pixel rows gives
                // (37 + 10) / 20 * 20 = 40.
                target = clamp((offset + rowHeight / 2) / rowHeight * rowHeight);
            }
        }
    }

    /**
     * The maximum is applied before the minimum, so if minOffset exceeds maxOffset the result is
     * minOffset.
     */
    private int clamp(int value) {
        if (value > maxOffset) {
            value = maxOffset;
        }
        if (value < minOffset) {
            value = minOffset;
        }
        return value;
    }
}

/*
 * Wraps a sprite sheet and draws single frames from it, with frame size and count taken from a
 * sheet passed in, from a SpriteData row looked up by id, or from an ItemTable image split into a
 * grid. getCachedSprite shares grid sprites through the static cache. drawFrame reads a grid in
 * column-major order using rows. The other draw methods read one vertical strip, with frame n at y
 * = n * frameHeight. Those strip methods fetch the image through ImageLoader by id, either on
 * every call or lazily while sheet is still unset.
 */
package game.ui;

import app.game.FontMetrics;
import app.game.ItemDef;
import app.game.ItemTable;

public final class AnimatedSprite2 {
    public int frameWidth, frameHeight, frameCount;

    public FontMetrics sheet;
    /**
     * ImageLoader key for lazy loading; it stays -1 for sprites built from a sheet passed to the
     * constructor.
     */
    private int id = -1;
    /**
     * Rows per grid column, set only by the private constructor and getCachedSprite; drawFrame
     * uses it to split a frame index into column and row.
     */
    private int rows;

    /**
     * Holds sprites built by getCachedSprite under the decimal string of their id; cinitclone
     * replaces it with an empty cache.
     */
    public static EntryCache cache;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        cache = new EntryCache();
    }

    public AnimatedSprite2(ImageUtil sheet, int frameWidth, int frameHeight) {
        if (sheet != null) {

            this.sheet = sheet;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            // Frames are stacked vertically, so a 128-pixel-high sheet with 32-pixel frames gives
            // 4 frames.
            this.frameCount = FontMetrics.height(sheet.bitmap) / frameHeight;
        }
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public AnimatedSprite2(int id) {
        this.id = id;
        FontMetrics image;
        // When ImageLoader has nothing yet, sheet stays unset and the strip draw methods retry the
        // load later.
        if ((image = ImageLoader.load(id)) != null) {
            this.sheet = image;
        }

        // Each SpriteData.dimensions row holds width, height and frame count in that order, so id
        // must index that table.
        this.frameWidth = SpriteData.dimensions[id][0];
        this.frameHeight = SpriteData.dimensions[id][1];
        this.frameCount = SpriteData.dimensions[id][2];
    }

    public static AnimatedSprite2 getCachedSprite(short spriteId, int columnCount, int rowCount, int emptyFrames) {
        AnimatedSprite2 sprite;
        // On a miss a 3 by 5 grid is built. A hit whose sheet is still null retries the ItemTable
        // lookup. A hit with a sheet recomputes the frame size from the current bitmap.
        if ((sprite = (AnimatedSprite2) cache.get(spriteId + "")) == null) {
            sprite = new AnimatedSprite2(spriteId, 3, 5, 0);
            cache.put(spriteId + "", sprite);
        } else if (sprite.sheet == null) {
            ItemDef entry;
            if ((entry = ItemTable.get(spriteId)) != null && entry.image != null) {
                sprite.sheet = entry.image;
                sprite.rows = 5;
                // A 96 by 160 sheet splits into 3 columns and 5 rows of 32 by 32 frames, matching
                // the 15 frames set below.
                sprite.frameWidth = FontMetrics.width(sprite.sheet.bitmap) / 3;
                sprite.frameHeight = FontMetrics.height(sprite.sheet.bitmap) / 5;
                if (sprite.sheet != null && sprite.sheet.bitmap != null) {
                    sprite.frameCount = 15;
                }
            }
        } else {
            sprite.rows = 5;
            sprite.frameWidth = FontMetrics.width(sprite.sheet.bitmap) / 3;
            sprite.frameHeight = FontMetrics.height(sprite.sheet.bitmap) / 5;
            if (sprite.sheet != null && sprite.sheet.bitmap != null) {
                sprite.frameCount = 15;
            }
        }

        return sprite;
    }

    /**
     * If the entry or its image is missing, sheet stays null and frameCount stays 0, so draw calls
     * do nothing until getCachedSprite fills it in.
     */
    private AnimatedSprite2(int id, int columns, int rows, int emptyFrames) {
        this.id = id;
        this.rows = rows;
        ItemDef entry;
        if ((entry = ItemTable.get((short) id)) != null && entry.image != null) {
            this.sheet = entry.image;
            this.frameWidth = FontMetrics.width(this.sheet.bitmap) / columns;
            this.frameHeight = FontMetrics.height(this.sheet.bitmap) / rows;
            if (this.sheet != null && this.sheet.bitmap != null) {
                // Empty frames are dropped from the end of the grid: 3 columns by 5 rows with 1
                // empty frame gives 14.
                this.frameCount = columns * rows - emptyFrames;
            }
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, GameGraphics g) {
        if (frame >= 0 && frame < this.frameCount) {
            try {
                int srcX = 0;
                int srcY = 0;

                // Frames run down each column first: with 5 rows, frame 7 is column 7/5 = 1 and
                // row 7%5 = 2.
                srcX = frame / this.rows * this.frameWidth;
                srcY = frame % this.rows * this.frameHeight;

                g.drawRegion(this.sheet, srcX, srcY, this.frameWidth, this.frameHeight, transform, x, y, 33);
            } catch (Exception e) {
                // drawing errors are ignored
            }
        }
    }

    /**
     * When sheet is not loaded, this call only tries to load it and recompute frameCount from its
     * height, and draws nothing.
     */
    public final void drawOrLoad(int frame, int x, int y, int transform, int anchor, GameGraphics g) {
        if (this.sheet != null && this.sheet.bitmap != null) {
            if (frame >= 0 && frame < this.frameCount && this.sheet != null && this.sheet.bitmap != null) {
                g.drawRegion(this.sheet, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
            }
        } else {
            FontMetrics image;
            if ((image = ImageLoader.load(this.id)) != null) {
                this.sheet = image;
            }

            if (image != null && image.bitmap != null) {
                this.frameCount = FontMetrics.height(this.sheet.bitmap) / this.frameHeight;
            }
        }

    }

    /**
     * Loads the image by id on every call instead of using sheet, but keeps the stored frame size
     * and count.
     */
    public final void drawClamped(int frame, int x, int y, int transform, int anchor, GameGraphics g) {
        FontMetrics image;
        if ((image = ImageLoader.load(this.id)) != null && image.bitmap != null) {
            if (frame > this.frameCount) {
                frame = this.frameCount;
            }

            // With 4 frames of 16 pixels, frame 9 is cut to 4, which gives 64; that is past 48, so
            // it is drawn at 48. Frame -1 gives -16 and is also drawn at 48.
            int srcY = frame * this.frameHeight;
            if (frame * this.frameHeight > this.frameHeight * (this.frameCount - 1) || frame * this.frameHeight < 0) {
                srcY = this.frameHeight * (this.frameCount - 1);
            }

            g.drawRegion(image, 0, srcY, this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }

    /**
     * Uses the same clamping as drawClamped, but always draws with transform 0 and anchor 0,
     * whatever transform is passed.
     */
    public final void drawClampedAt(int frame, int x, int y, int transform, GameGraphics g) {

        FontMetrics image;
        if ((image = ImageLoader.load(this.id)) != null && image.bitmap != null) {

            if (frame > this.frameCount) {
                frame = this.frameCount;
            }

            int srcY = frame * this.frameHeight;
            if (frame * this.frameHeight > this.frameHeight * (this.frameCount - 1) || frame * this.frameHeight < 0) {
                srcY = this.frameHeight * (this.frameCount - 1);
            }

            g.drawRegion(image, 0, srcY, this.frameWidth, this.frameHeight, 0, x, y, 0);

        }
    }

    /**
     * Draws from the strip like drawOrLoad, with transform and anchor fixed at 0.
     */
    public final void drawLoadedAt(int frame, int x, int y, int transform, GameGraphics g) {
        if (this.sheet != null && this.sheet.bitmap != null) {
            if (frame >= 0 && frame < this.frameCount && this.sheet.bitmap != null) {
                g.drawRegion(this.sheet, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
            }
        } else {
            FontMetrics image;
            if ((image = ImageLoader.load(this.id)) != null) {
                this.sheet = image;
            }

            if (this.sheet != null && this.sheet.bitmap != null) {
                this.frameCount = FontMetrics.height(this.sheet.bitmap) / this.frameHeight;
            }
        }

    }

}

/*
 * Cuts frames out of one image and draws them onto a Canvas. The image comes from the caller with
 * a frame size, from ImageBank and the SpriteSizes row for a sprite id, or from an item's image
 * through getInstance. getInstance keeps one sprite per item id in the shared cache and slices the
 * image as 3 by 5 cells. draw reads frames from that grid; the other draw methods treat the image
 * as a vertical strip, with frame k starting k frame-heights down.
 */
package app.game;

import game.ui.Static;

public final class AnimatedSprite {
    public int frameWidth;
    public int frameHeight;
    /**
     * Only getInstance and the private constructor set this, so sprites from the public
     * constructors keep 0.
     */
    private int columns;
    public int frameCount;
    public FontMetrics image;
    /**
     * ImageBank id used to reload the image; stays -1 for a sprite built from a given image.
     */
    private int spriteId = -1;
    /**
     * Keyed by the decimal string of an item id; cinitclone creates it at class load, so
     * getInstance can use it from the start.
     */
    public static Cache cache;


    public final int getFrameCount() {
        return this.frameCount;
    }

    /**
     * Frame count is how many whole frames of height n2 fit: a 64-pixel-high image with n2 16
     * gives 4. A null image leaves every field at its default.
     */
    public AnimatedSprite(FontMetrics gameImage, int n, int n2) {
        if (gameImage != null) {
            this.image = gameImage;
            this.frameWidth = n;
            this.frameHeight = n2;
            this.frameCount = FontMetrics.height(gameImage.bitmap) / n2;
        }
    }

    /**
     * Sizes come from the SpriteSizes row even when ImageBank has no image yet, so the later lazy
     * load still has a frame size to slice with.
     */
    public AnimatedSprite(int n) {
        this.spriteId = n;
        FontMetrics gameImage;
        if ((gameImage = ImageBank.getImage(n)) != null) {
            this.image = gameImage;
        }
        this.frameWidth = SpriteSizes.sizes[n][0];
        this.frameHeight = SpriteSizes.sizes[n][1];
        this.frameCount = SpriteSizes.sizes[n][2];
    }

    /**
     * On a miss, builds and caches a sprite with 15 frames. On a hit whose image is still missing,
     * it retries the item table. On a hit with an image, it recomputes the same layout from the
     * current image size.
     */
    public static AnimatedSprite getInstance(short s, int n, int n2, int n3) {
        AnimatedSprite animatedSprite;
        if ((animatedSprite = (AnimatedSprite)cache.get(new StringBuffer().append(s).toString())) == null) {
            animatedSprite = new AnimatedSprite(s, 3, 5, 0);
            cache.put(new StringBuffer().append(s).toString(), animatedSprite);
        } else if (animatedSprite.image == null) {
            ItemDef itemDef;
            if ((itemDef = ItemTable.get(s)) != null && itemDef.image != null) {
                animatedSprite.image = itemDef.image;
                animatedSprite.columns = 5;
                animatedSprite.frameWidth = FontMetrics.width(animatedSprite.image.bitmap) / 3;
                animatedSprite.frameHeight = FontMetrics.height(animatedSprite.image.bitmap) / 5;
                if (animatedSprite.image != null && animatedSprite.image.bitmap != null) {
                    animatedSprite.frameCount = 15;
                }
            }
        } else {
            animatedSprite.columns = 5;
            animatedSprite.frameWidth = FontMetrics.width(animatedSprite.image.bitmap) / 3;
            animatedSprite.frameHeight = FontMetrics.height(animatedSprite.image.bitmap) / 5;
            if (animatedSprite.image != null && animatedSprite.image.bitmap != null) {
                animatedSprite.frameCount = 15;
            }
        }
        return animatedSprite;
    }

    /**
     * Slices the item image into n2 by n3 cells: a 96-by-160 image with 3 and 5 gives 32-by-32
     * frames and 15 - n4 of them. With no item image the sprite keeps no image and 0 frames.
     */
    private AnimatedSprite(int n, int n2, int n3, int n4) {
        this.spriteId = n;
        this.columns = n3;
        ItemDef itemDef;
        if ((itemDef = ItemTable.get((short)n)) != null && itemDef.image != null) {
            this.image = itemDef.image;
            this.frameWidth = FontMetrics.width(this.image.bitmap) / n2;
            this.frameHeight = FontMetrics.height(this.image.bitmap) / n3;
            if (this.image != null && this.image.bitmap != null) {
                this.frameCount = n2 * n3 - n4;
            }
        }
    }

    /**
     * The source x is frame / columns frame-widths and the source y is frame % columns
     * frame-heights. With columns 5, frame 7 reads one width across and two heights down.
     */
    public final void draw(int n, int n2, int n3, int n4, int n5, Canvas canvas) {
        if (n >= 0 && n < this.frameCount) {
            try {
                int n7 = 0;
                int n8 = n / this.columns * this.frameWidth;
                n7 = n % this.columns * this.frameHeight;
                canvas.drawRegion(this.image, n8, n7, this.frameWidth, this.frameHeight, n4, n2, n3, 33);
            }
            catch (Exception exception) {
                // drawing failures are ignored
            }
        }
    }

    /**
     * A call that finds the image missing only loads it and recomputes frameCount from its height;
     * drawing starts on a later call.
     */
    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Canvas canvas) {
        if (this.image == null || this.image.bitmap == null) {
            FontMetrics gameImage;
            if ((gameImage = ImageBank.getImage(this.spriteId)) != null) {
                this.image = gameImage;
            }
            if (gameImage != null && gameImage.bitmap != null) {
                this.frameCount = FontMetrics.height(this.image.bitmap) / this.frameHeight;
            }
        } else if (frame >= 0 && frame < this.frameCount && this.image != null && this.image.bitmap != null) {
            canvas.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }

    /**
     * Fetches the image on every call and clamps the frame. A frame above frameCount, or an offset
     * past the last frame or below 0, draws the last frame: with 4 frames of height 16, frame 9
     * gives offset 64, clamped to 48.
     */
    public final void drawScaled(int n, int n2, int n3, int n4, int n5, Canvas canvas) {
        FontMetrics gameImage;
        if ((gameImage = ImageBank.getImage(this.spriteId)) != null && gameImage.bitmap != null) {
            int n6;
            if (n > this.frameCount) {
                n = this.frameCount;
            }
            if ((n6 = n * this.frameHeight) > this.frameHeight * (this.frameCount - 1) || n6 < 0) {
                n6 = this.frameHeight * (this.frameCount - 1);
            }
            canvas.drawRegion(gameImage, 0, n6, this.frameWidth, this.frameHeight, n4, n2, n3, n5);
        }
    }

    /**
     * Same clamping as drawScaled, drawn with no transform and anchor 0.
     */
    public final void drawRange(int n, int n2, int n3, int n4, Canvas canvas) {
        FontMetrics gameImage;
        if ((gameImage = ImageBank.getImage(this.spriteId)) != null && gameImage.bitmap != null) {
            int n5;
            if (n > this.frameCount) {
                n = this.frameCount;
            }
            if ((n5 = n * this.frameHeight) > this.frameHeight * (this.frameCount - 1) || n5 < 0) {
                n5 = this.frameHeight * (this.frameCount - 1);
            }
            canvas.drawRegion(gameImage, 0, n5, this.frameWidth, this.frameHeight, 0, n2, n3, 0);
        }
    }

    /**
     * Same lazy load as drawFrame; once the image is present it draws with no transform and anchor
     * 0.
     */
    public final void drawFrameAt(int n, int n2, int n3, int n4, Canvas canvas) {
        if (this.image == null || this.image.bitmap == null) {
            FontMetrics gameImage;
            if ((gameImage = ImageBank.getImage(this.spriteId)) != null) {
                this.image = gameImage;
            }
            if (this.image != null && this.image.bitmap != null) {
                this.frameCount = FontMetrics.height(this.image.bitmap) / this.frameHeight;
            }
        } else if (n >= 0 && n < this.frameCount && this.image.bitmap != null) {
            canvas.drawRegion(this.image, 0, n * this.frameHeight, this.frameWidth, this.frameHeight, 0, n2, n3, 0);
        }
    }

    static {
        Static.regClass(62);
        AnimatedSprite.cinitclone();
    }

    public static void cinitclone() {
        cache = new Cache();
    }
}

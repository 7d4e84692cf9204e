/*
 * Parses a compact binary sprite description into cell rectangles, per-frame draw records and a
 * frame sequence, then plays and draws that animation from one shared sprite image. The data comes
 * either from a constructor argument or from the static cache keyed by sprite id; the first miss
 * for an id files an empty cache entry and asks ImageLoader for the image. Every draw method and
 * advanceFrame goes through ensureLoaded first, so an instance built without data draws nothing
 * and retries the cache on each call until a parse completes. advanceFrame moves currentFrame
 * along sequence, wrapping at once when looping and otherwise holding the last frame for a timed
 * pause before it restarts. drawCurrent and drawCurrentBack render that current frame, the
 * drawSequenceFrame methods render a frame index the caller passes in, and purgeExpired drops
 * cache entries whose timestamp is more than 60 seconds old.
 */
package game.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import app.game.CacheEntry;
import app.game.FontMetrics;
import app.game.ImageHolder;

public final class AnimatedSprite {

    /**
     * Shared by every instance and keyed by the decimal string of spriteId, so all sprites with
     * the same id reuse one CacheEntry. The static initializer creates it, and purgeExpired
     * removes stale entries from it.
     */
    public static EntryCache cache;
    /**
     * Source rectangles inside the sprite image, indexed by FrameRecord.cellIndex. Each field is
     * built from one unsigned byte, so every coordinate and size lies in 0..255.
     */
    private CellRect[] cells;
    /**
     * One FramePair per frame, in the order the frames appear in the data. Indices into it come
     * from currentFrame or from a caller's frameIndex. Each parse clears it before it refills it.
     */
    public FrameTable frames = new FrameTable();
    /**
     * One frame index per playback step. Each entry is read as a short and cast to byte, so only
     * the low 8 bits survive; a stored 300 becomes 44.
     */
    private byte[] sequence;
    /**
     * Index into frames that drawCurrent and drawCurrentBack render. Only advanceFrame changes it,
     * and it starts at 0, so frame 0 is shown before the first advance.
     */
    private byte currentFrame;
    /**
     * Position in sequence. advanceFrame can leave it equal to sequence.length while a non-looping
     * animation pauses on its last frame.
     */
    private byte sequenceIndex;
    /**
     * Set by advanceFrame when a looping sprite passes its deadline or a stopAtEnd sprite reaches
     * the end of sequence. Nothing in this class clears it again.
     */
    public boolean animationEnded;
    /**
     * Set only by the position constructor, which truncates the int argument to a short; 40000 is
     * stored as -25536. The draw methods take their position from their own arguments instead.
     */
    public short originX;
    public short originY;
    public long startTime;
    /**
     * Used both as the cache key and, cast to short, as the image id for ImageLoader. Ids above
     * 32767 therefore reach ImageLoader as negative shorts but stay positive in the cache key.
     */
    int spriteId = 0;
    /**
     * Added to the destination x of every record in every draw method, after the caller's x and
     * the record's own x.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Passed together with spriteId to every ImageLoader request and lookup. It is public, so with
     * the lazy constructor a caller can change it before the first draw triggers the image
     * request.
     */
    public int paletteId = 112;
    /**
     * Read only by isIdle, isMoving and isHurt. Only the constructor that takes a deadline sets
     * it, so it is 0 for the other constructors and all three checks return false.
     */
    private byte mode;
    /**
     * When true, advanceFrame jumps back to step 0 as soon as the sequence ends, and it also
     * checks deadline. Only the deadline constructor sets it, but it is public.
     */
    public boolean looping;
    /**
     * When true, reaching the end of sequence sets animationEnded. The pause-and-restart logic in
     * advanceFrame still runs unless looping is also set.
     */
    public boolean stopAtEnd;
    /**
     * Becomes true only after every section of the data has been read without an exception.
     * ensureLoaded uses it to decide whether to draw or to retry loading.
     */
    private boolean loaded;
    /**
     * Four byte arrays that start with one element each. A parse replaces slots 0, 1 and 3 with
     * the lists read from the data; slot 2 keeps its one-element starting array.
     */
    private byte[][] extras = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
    /**
     * Pause length in seconds before a non-looping sequence restarts. It starts at 0, and after
     * each restart it is redrawn through RandomUtil.randomBetween(1, 8).
     */
    private byte frameDelay;
    /**
     * Time of the last non-looping restart, in TimeUtil.now() units. Because it starts at 0 and
     * frameDelay starts at 0, the first end of sequence restarts as soon as TimeUtil.now() is
     * above 0.
     */
    private long lastTick;
    /**
     * Absolute time in TimeUtil.now() units. Once a looping sprite's advanceFrame finds that this
     * time has passed, it sets animationEnded.
     */
    private long deadline;

    static {
        // Static.regClass runs first, and cinitclone then creates the cache. Both happen when the
        // class is initialized, so cache exists before any constructor or purgeExpired can use it.
        Static.regClass(84);
        cinitclone();
    }

    /**
     * Create the shared sprite data cache.
     */
    public static void cinitclone() {
        // Replacing the field drops every entry already cached. Calling this again later makes
        // every sprite id miss once more and request its image again.
        cache = new EntryCache();
    }

     /**
      * Stores the id and draw offsets, then parses at once. A null or empty data array makes
      * loadData fall back to the shared cache, which can leave the sprite unloaded until later.
      */
     public AnimatedSprite(byte[] data, short spriteId, int offsetX, int offsetY) {
        this.spriteId = spriteId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        loadData(data);
    }

    /**
     * Like the first constructor, and it also records mode and deadline. It forces looping, so the
     * sequence wraps immediately and advanceFrame compares deadline with the clock on every step.
     */
    public AnimatedSprite(byte[] data, short spriteId, int offsetX, int offsetY, long deadline, byte mode) {
        this.spriteId = spriteId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.mode = mode;
        this.deadline = deadline;
        // looping is set before loadData, so the flag is already in place when the data is parsed.
        this.looping = true;
        loadData(data);
    }

    /**
     * Keeps the x and y as originX and originY instead of draw offsets, so offsetX and offsetY
     * stay 0. stopAtEnd is set after loadData, and parsing does not read it.
     */
    public AnimatedSprite(short spriteId, int x, int y, byte[] data) {
        this.spriteId = spriteId;
        originX = (short) x;
        originY = (short) y;
        loadData(data);
        stopAtEnd = true;
    }

    /**
     * Stores only the id. Nothing is parsed or requested until the first draw or advanceFrame call
     * reaches ensureLoaded.
     */
    public AnimatedSprite(int spriteId) {
        this.spriteId = spriteId;

    }

    /**
     * Returns true only when a parse had already finished before this call. Otherwise it tries
     * loadData(null) and returns false even if that attempt succeeds, so the call that completes
     * loading draws or advances nothing and the next call does.
     */
    private boolean ensureLoaded() {
        if (loaded) {
            return true;
        } else {
            loadData(null);
            return false;
        }
    }

    /**
     * Parse the sprite data. When no data is given it is taken from the cache;
     * on the first request a cache entry is created and the image is requested.
     */
    public final void loadData(byte[] data) {
        try {
            // An empty array is treated like null, so both take their data from the cache entry
            // for this sprite id.
            if (data == null || data.length == 0) {
                CacheEntry entry;
                // The entry's data is used only when it is non-null. An entry that exists without
                // data leaves data null, so nothing is parsed on this call.
                if ((entry = (CacheEntry) cache.get(spriteId + "")) != null && entry.data != null) {
                    data = entry.data;
                }
                // Only a missing entry triggers a request. After the first miss, the empty entry
                // stops later calls for the same id from requesting the image again while its data
                // is still null.
                if (entry == null) {
                    CacheEntry created = new CacheEntry();
                    cache.put(spriteId + "", created);
                    ImageLoader.requestImage((short) spriteId, paletteId);
                    // Stores the creation time in whole seconds; 125400 from TimeUtil.now()
                    // becomes 125. purgeExpired multiplies it back by 1000 to compare it with
                    // GameClock.time.
                    created.timestamp = (int) (TimeUtil.now() / 1000L);
                }

            }
            // data can still be null here after a cache lookup that found nothing usable. In that
            // case loaded stays false and every field keeps its previous value.
            if (data != null && data.length > 0) {
                // Frames from any earlier parse are dropped first, so parsing the same instance
                // twice does not stack frames.
                frames.clear();
                DataInputStream stream;
                // The cell count is a signed byte. Values above 127 come out negative, the array
                // allocation throws NegativeArraySizeException, and the catch below takes it.
                int cellCount = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                cells = new CellRect[cellCount];

                int i;
                int count;
                short j;
                int k;
                for (i = 0; i < cellCount; ++i) {
                    // Each cell takes five unsigned bytes, passed to CellRect in the order they
                    // are read. The stream must hold exactly these bytes before the frame count,
                    // or every later section is read out of step.
                    cells[i] = new CellRect(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
                }

                // The number of frames is a signed 16-bit value. A negative count skips the loop,
                // leaving frames empty while parsing carries on.
                count = stream.readShort();

                for (k = 0; k < count; ++k) {
                    // Each frame starts with its own signed-byte record count, so a frame holds at
                    // most 127 records.
                    int recordCount = stream.readByte();
                    FrameTable primary = new FrameTable();
                    FrameTable secondary = new FrameTable();

                    for (j = 0; j < recordCount; ++j) {
                        FrameRecord record;
                        (record = new FrameRecord(stream.readShort(), stream.readShort(), stream.readByte())).flip = stream.readByte();
                        record.layer = stream.readByte();
                        // Layer 0 records go to primary and every other layer value goes to
                        // secondary. drawCurrentBack reads primary and drawCurrent reads
                        // secondary.
                        if (record.layer == 0) {
                            primary.add(record);
                        } else {
                            secondary.add(record);
                        }
                    }

                    // A frame with no records still gets a FramePair, so frame indices match the
                    // frame order in the data.
                    FramePair pair = new FramePair(primary, secondary);
                    frames.add(pair);
                }

                // The sequence length is unsigned, from 0 to 255, and each step is stored as a
                // short.
                k = stream.readUnsignedByte();
                sequence = new byte[k];

                for (j = 0; j < k; ++j) {
                    // Only the low byte of each short is kept, so the frame indices used by
                    // advanceFrame and drawCurrent fall between -128 and 127.
                    sequence[j] = (byte) stream.readShort();
                }

                // This byte is read and thrown away. The read is still needed, because it moves
                // the stream to the count of the first extras list.
                stream.readByte();
                count = stream.readByte();
                // A signed count, like the two that follow; a negative value makes the allocation
                // throw, and the catch takes the exception.
                extras[0] = new byte[count];

                for (k = 0; k < count; ++k) {
                    extras[0][k] = stream.readByte();
                }

                i = stream.readByte();
                // The second list is stored in slot 1.
                extras[1] = new byte[i];

                for (k = 0; k < i; ++k) {
                    extras[1][k] = stream.readByte();
                }

                k = stream.readByte();
                // The third list goes to slot 3, leaving slot 2 as it was before the parse.
                extras[3] = new byte[k];

                for (i = 0; i < k; ++i) {
                    extras[3][i] = stream.readByte();
                }

                // Set only after the last section has been read, so a parse cut short by an
                // exception leaves the sprite unloaded.
                loaded = true;
            }
        } catch (Exception e) {
            // On failure, frames and cells may hold a partial result while loaded stays false.
            // Later ensureLoaded calls then parse again, taking the data from the cache when it is
            // there.
            e.printStackTrace();
        }
    }

    /**
     * Draw the records of the current animation frame whose layer flag is set.
     *
     * @param g The graphics instance
     * @param x The draw x position
     * @param y The draw y position
     */
    public final void drawCurrent(Graphics g, int x, int y) {
        // While the data is missing this returns without drawing, so a caller sees nothing until
        // loading completes.
        if (!ensureLoaded()) {
            return;
        }
        // A currentFrame at or beyond the frame count draws nothing. That happens when sequence
        // names a frame the data does not define.
        if (currentFrame < frames.size()) {
            FramePair pair = (FramePair) frames.get(currentFrame);
            try {
                ImageHolder holder = null;
                // Takes the secondary table, which holds the records whose layer byte is not 0.
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    // A cellIndex outside cells throws inside the try, and the catch ends drawing
                    // for the rest of this frame's records.
                    CellRect cell = cells[record.cellIndex];
                    // The image is looked up again for each record. While ImageLoader has no image
                    // for this id and palette, every record is skipped and nothing is drawn.
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        // The bitmap size, read through FontMetrics, bounds the clipping below.
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            // A start beyond the image edge falls back to 0. A start exactly equal
                            // to the edge is kept, and the width check below then reduces the
                            // width to 0.
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            // Trims the region to the image. With imageWidth 100, srcX 90 and
                            // width 20, width becomes 10, so the region ends at pixel 100.
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        // The transform is 2 when the record's flip byte is 1 and 0 otherwise,
                        // with anchor argument 0. The destination adds the caller's position, the
                        // record offset and the sprite offset; x 50, record.x 5 and offsetX 3 give
                        // 58.
                        g.drawRegion(holder.image, srcX, srcY, width, height, record.flip == 1 ? 2 : 0, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draw the records of the current animation frame whose layer flag is zero.
     *
     * @param g The graphics instance
     * @param x The draw x position
     * @param y The draw y position
     */
    public final void drawCurrentBack(Graphics g, int x, int y) {
        // Uses the same loading rule as drawCurrent, so the first call after data arrives still
        // draws nothing.
        if (!ensureLoaded()) {
            return;
        }

        if (currentFrame < frames.size()) {
            FramePair pair = (FramePair) frames.get(currentFrame);
            try {
                ImageHolder holder = null;
                // Takes the primary table, which holds the layer-0 records of currentFrame. Apart
                // from the table, every step matches drawCurrent.
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        // Uses the same transform and destination sum as drawCurrent.
                        g.drawRegion(holder.image, srcX, srcY, width, height, record.flip == 1 ? 2 : 0, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draw the records of a given animation frame whose layer flag is zero.
     *
     * @param g The graphics instance
     * @param x The draw x position
     * @param y The draw y position
     * @param frameIndex The index of the frame to draw
     * @param frameType Types 2 and 6 swap the transform and mirror the x offsets
     */
    public final void drawSequenceFrame(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        // The frame comes from the caller instead of currentFrame. An index at or beyond the frame
        // count draws nothing.
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                // Takes the layer-0 records of the chosen frame.
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        // The record's own flip is worked out first, and frameType 2 or 6 then
                        // inverts it.
                        int transform = record.flip == 1 ? 2 : 0;
                        // For frameType 2 and 6 the transform switches between 0 and 2, so records
                        // that were flipped come out unflipped and the others come out flipped.
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            // Mirrors the record about the caller's x. A record at x 5 with width
                            // 10 spans 5..15, and after this it spans -15..-5. The width used is
                            // the clipped width.
                            drawX = -(drawX + width);
                        }

                        // The sprite offset is added after mirroring, so offsetX shifts the
                        // mirrored frame without being mirrored itself.
                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draw the records of a given animation frame whose layer flag is zero.
     *
     * @param g The graphics instance
     * @param x The draw x position
     * @param y The draw y position
     * @param frameIndex The index of the frame to draw
     * @param frameType Types 2 and 6 swap the transform and mirror the x offsets
     */
    public final void drawSequenceFrameBack(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }

        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                // Reads the layer-0 records of the chosen frame and handles frameType exactly as
                // drawSequenceFrame does.
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex, inverting flip and mirroring x offsets for
     * frameType 2 or 6. Every step is the same as in drawSequenceFrame.
     */
    public final void drawSequenceFrameFlipped(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex, inverting flip and mirroring x offsets for
     * frameType 2 or 6. Every step is the same as in drawSequenceFrame.
     */
    public final void drawSequenceFrameMirrored(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex, inverting flip and mirroring x offsets for
     * frameType 2 or 6. Every step is the same as in drawSequenceFrame.
     */
    public final void drawSequenceFrameRotated(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex, inverting flip and mirroring x offsets for
     * frameType 2 or 6. Every step is the same as in drawSequenceFrame.
     */
    public final void drawSequenceFrameAnchored(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex using only each record's own flip byte. frameType is
     * accepted but never read, so types 2 and 6 draw the same as any other type.
     */
    public final void drawSequenceFrameTrimmed(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        // No frameType check follows, so the x offsets are never mirrored here.
                        int transform = record.flip == 1 ? 2 : 0;
                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the layer-0 records of frameIndex, inverting flip and mirroring x offsets for
     * frameType 2 or 6, step for step like drawSequenceFrame. No scaling is applied.
     */
    public final void drawSequenceFrameScaled(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.primary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the records of frameIndex whose layer byte is not 0. For frameType 2 or 6 it inverts
     * flip and mirrors the x offsets, the same way drawSequenceFrame does.
     */
    public final void drawSequenceFrameLayered(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);

            try {
                // Takes the secondary table, so this method and the others below that read it
                // render the layers drawSequenceFrame leaves out.
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing as drawSequenceFrameLayered, including the frameType 2 and 6
     * mirroring.
     */
    public final void drawSequenceFrameLayeredBack(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing as drawSequenceFrameLayered, including the frameType 2 and 6
     * mirroring. No offset beyond offsetX and offsetY is added.
     */
    public final void drawSequenceFrameOffset(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing as drawSequenceFrameLayered, including the frameType 2 and 6
     * mirroring.
     */
    public final void drawSequenceFrameOffsetBack(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing as drawSequenceFrameLayered. Its only cropping is the
     * image-edge clipping that every draw method applies.
     */
    public final void drawSequenceFrameCropped(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing as drawSequenceFrameLayered, including the frameType 2 and 6
     * mirroring.
     */
    public final void drawSequenceFrameCroppedBack(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Draws the secondary records of frameIndex using only each record's own flip byte. frameType
     * is never read, as in drawSequenceFrameTrimmed.
     */
    public final void drawSequenceFramePlain(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        // Without a frameType check, a record is flipped only when its own flip
                        // byte is 1.
                        int transform = record.flip == 1 ? 2 : 0;
                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same secondary-table drawing with frameType 2 and 6 mirroring as drawSequenceFrameLayered.
     * It differs from drawSequenceFramePlain only in that mirroring.
     */
    public final void drawSequenceFramePlainBack(Graphics g, int x, int y, int frameIndex, int frameType) {
        if (!ensureLoaded()) {
            return;
        }
        if (frameIndex < frames.size()) {
            FramePair pair = (FramePair) frames.get(frameIndex);
            try {
                FrameTable records = pair.secondary;

                for (int index = 0; index < records.size(); ++index) {
                    FrameRecord record = (FrameRecord) records.get(index);
                    CellRect cell = cells[record.cellIndex];
                    ImageHolder holder;
                    if ((holder = ImageLoader.getImage((short) spriteId, paletteId)) != null && holder.image != null) {
                        int drawX = record.x;
                        int width = cell.width;
                        int height = cell.height;
                        short srcX = cell.x;
                        short srcY = cell.y;
                        int imageWidth = FontMetrics.width(holder.image.bitmap);
                        int imageHeight = FontMetrics.height(holder.image.bitmap);
                        // keep the source region inside the image
                        if (srcX > imageWidth) {
                            srcX = 0;
                        }

                        if (srcY > imageHeight) {
                            srcY = 0;
                        }

                        if (srcX + width > imageWidth) {
                            width = imageWidth - srcX;
                        }

                        if (srcY + height > imageHeight) {
                            height = imageHeight - srcY;
                        }

                        int transform = record.flip == 1 ? 2 : 0;
                        if (frameType == 2 || frameType == 6) {
                            if (transform == 2) {
                                transform = 0;
                            } else {
                                transform = 2;
                            }

                            drawX = -(drawX + width);
                        }

                        g.drawRegion(holder.image, srcX, srcY, width, height, transform, x + drawX + offsetX, y + record.y + offsetY, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns true when mode is 1. These mode checks do not depend on whether the data has loaded.
     */
    public final boolean isIdle() {
        if (mode == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when mode is 2.
     */
    public final boolean isMoving() {
        if (mode == 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when mode is 17.
     */
    public final boolean isHurt() {
        if (mode == 17) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Moves one step along sequence per call and sets currentFrame from it. The caller controls
     * the speed, because the clock is read only for the deadline and for the pause between
     * non-looping runs.
     */
    public final void advanceFrame() {
        try {
            if (!ensureLoaded()) {
                return;
            }
            // The deadline is checked only for looping sprites. Once it has passed, animationEnded
            // is set, but the sequence still goes on advancing.
            if (looping && deadline - TimeUtil.now() < 0L) {
                animationEnded = true;
            }
            // The index goes up by one until it reaches sequence.length and stays there. An empty
            // sequence leaves it at 0, and no frame is ever chosen.
            if (sequenceIndex < sequence.length) {
                ++sequenceIndex;
            }
            // True when the step just taken passed the last entry. With three steps, the call that
            // moves the index from 2 to 3 lands here.
            if (sequenceIndex >= sequence.length) {
                if (stopAtEnd) {
                    animationEnded = true;
                }
                // A looping sprite goes straight back to step 0, so the range check below shows
                // sequence[0] on this same call.
                if (looping) {
                    sequenceIndex = 0;
                }

                // restart after a random pause of one to eight seconds
                if (!looping && TimeUtil.now() - lastTick > frameDelay * 1000) {
                    // The restart runs only after frameDelay whole seconds have passed since
                    // lastTick. With frameDelay 3 and lastTick 10000, it waits until
                    // TimeUtil.now() is above 13000. Until then the index stays at sequence.length
                    // and currentFrame keeps the last frame.
                    sequenceIndex = 0;
                    lastTick = TimeUtil.now();
                    // A new pause length is drawn for each restart, so the wait before the next
                    // restart varies from one run to the next.
                    frameDelay = (byte) RandomUtil.randomBetween(1, 8);
                }

            }
            // sequenceIndex is a byte, so with more than 128 steps it wraps to negative values.
            // This check keeps those values, and the paused index equal to sequence.length, out of
            // the array, so currentFrame keeps its previous value.
            if (sequenceIndex >= 0 && sequenceIndex < sequence.length) {
                currentFrame = sequence[sequenceIndex];
            }

            return;
        } catch (Exception e) {
            // A failure here is printed and leaves currentFrame and sequenceIndex as they were
            // before the failing step.
            e.printStackTrace();
        }
    }

    /**
     * Remove expired entries from the sprite data cache.
     */
    public static void purgeExpired() {
        // Walks every cache key, including entries still waiting for their data, and judges each
        // by its creation timestamp only.
        Enumeration keys = cache.table.keys();

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            CacheEntry entry = (CacheEntry) cache.get(key);
            // Age is measured in whole seconds from GameClock.time against the stored seconds
            // value, and only ages above 60 are removed. With timestamp 1000, GameClock.time
            // 1061500 gives 61 and removes the entry, while 1060999 gives 60 and keeps it.
            if ((GameClock.time - entry.timestamp * 1000L) / 1000L > 60L) {
                // Once its entry is removed, the id's next cache miss in loadData creates a new
                // entry and requests the image again.
                cache.remove(key);
            }
        }

    }
}

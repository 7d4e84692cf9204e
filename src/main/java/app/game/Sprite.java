/*
 * Parses a compact binary sprite description into clip regions, per-sequence lists of frame pieces
 * and a playback order, then draws those pieces from one image and steps through the order over
 * time. The data comes from a constructor argument or, when that is absent, from the static cache
 * keyed by the sprite id; a missing cache entry triggers one image request and an empty
 * placeholder entry. Each paint method and update first calls ensureLoaded, so nothing is drawn or
 * advanced until a parse has succeeded. update sets currentSequence, which paintCurrent and
 * paintCurrentBack read, while the paintSequence methods take the sequence as an argument. Pieces
 * with layer 0 form a FrameSet's primary list and all others its secondary list.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import game.ui.Static;

public final class Sprite {
   /**
    * One FrameSet per sequence read by loadData, indexed by sequence number; cleared at the start
    * of every parse of non-empty data and refilled from it.
    */
   public ObjectList animations;
   /**
    * Source rectangles in the sprite image; FrameEntry.regionIndex indexes this array, and an
    * index at or beyond its length throws inside a paint loop, where the catch stops that call.
    */
   private Rect[] regions;
   /**
    * Four byte tables, each starting as a one-byte array so no slot is null before a load.
    */
   private byte[][] lookupTables;
   /**
    * Playback order: when frameCounter is i, update shows the sequence at animations index
    * frameOrder[i].
    */
   private byte[] frameOrder;
   /**
    * Index into animations drawn by paintCurrent and paintCurrentBack; only update changes it, and
    * before the first update it is 0.
    */
   private byte currentSequence;
   /**
    * Position in frameOrder; update moves it up to frameOrder.length and sets it back to 0 when
    * the order restarts.
    */
   private byte frameCounter;
   /**
    * Set by update when a timed sprite passes expireTime or a one-shot sprite reaches the end of
    * frameOrder; nothing here clears it.
    */
   public boolean ended;
   public short width;
   public short height;
   public long timeStamp;
   /**
    * Key for the static cache, as its decimal string, and for ImageCache requests and lookups
    * together with variant.
    */
   int spriteId;
   /**
    * Added to every piece's x position in all paint methods, after any mirroring of the piece's
    * own offset; offsetY does the same for y.
    */
   private int offsetX;
   private int offsetY;
   /**
    * Second key passed with spriteId to ImageCache for both the request and each lookup; every
    * constructor sets it to 112.
    */
   public int variant;
   /**
    * Only the timed constructor sets this; for other sprites it stays 0 and isType1, isType2 and
    * isType17 all return false.
    */
   private byte type;
   /**
    * True only for sprites built with an expiry time; update loops such sprites without a pause
    * and ends them once that time passes.
    */
   public boolean timed;
   /**
    * Set by the constructor that takes a width and height; update marks such a sprite ended the
    * first time its order runs out.
    */
   public boolean oneShot;
   /**
    * Becomes true only after loadData reads every section without an exception; ensureLoaded and
    * so every paint and update depend on it.
    */
   private boolean loaded;
   /**
    * Shared by all sprites and keyed by the id string; created in the static initializer and
    * replaced by cinitclone.
    */
   public static Cache cache;
   /**
    * Pause before an untimed sprite restarts its order; it starts at 0 along with lastAdvance, so
    * the first restart needs only Clock.now() to be above 0.
    */
   private byte delaySeconds;
   /**
    * Clock.now() at the last restart of an untimed sprite; update measures the pause from here.
    */
   private long lastAdvance;
   /**
    * Instant on Clock.now()'s scale after which update marks a timed sprite ended.
    */
   private long expireTime;

   /**
    * Parses data at once; when data is null or empty, loadData consults the cache instead and may
    * request the image, so construction itself can start the request.
    */
   public Sprite(byte[] data, short spriteId, int offsetX, int offsetY) {
      this.animations = new ObjectList();
      this.lookupTables = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
      this.spriteId = 0;
      this.variant = 112;
      this.spriteId = spriteId;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      // loadData runs last so spriteId and variant are already set when it builds the cache key
      // and any image request.
      this.loadData(data);
   }

   /**
    * Like the first constructor, but marks the sprite timed with an expiry instant and a type;
    * update then loops it without pause until expireTime passes.
    */
   public Sprite(byte[] data, short spriteId, int offsetX, int offsetY, long expireTime, byte type) {
      this.animations = new ObjectList();
      this.lookupTables = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
      this.spriteId = 0;
      this.variant = 112;
      this.spriteId = spriteId;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.type = type;
      this.expireTime = expireTime;
      this.timed = true;
      this.loadData(data);
   }

   /**
    * Sprite with explicit width and height and no drawing offsets, which stay 0; both sizes are
    * narrowed to short, so values above 32767 wrap.
    */
   public Sprite(short spriteId, int width, int height, byte[] data) {
      this.animations = new ObjectList();
      this.lookupTables = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
      this.spriteId = 0;
      this.variant = 112;
      this.spriteId = spriteId;
      this.width = (short)width;
      this.height = (short)height;
      this.loadData(data);
      // Makes update set ended after the first full pass through frameOrder; set after loadData,
      // which does not read it.
      this.oneShot = true;
   }

   /**
    * Creates an unloaded sprite without touching the cache; the first paint or update call starts
    * the load through ensureLoaded.
    */
   public Sprite(int spriteId) {
      this.animations = new ObjectList();
      this.lookupTables = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
      this.spriteId = 0;
      this.variant = 112;
      this.spriteId = spriteId;
   }

   /**
    * Returns true only when a parse has already succeeded. Otherwise it attempts a load and
    * returns false even when that load succeeds, so the calling paint or update does nothing this
    * time and the sprite first appears on the next call.
    */
   private boolean ensureLoaded() {
      if(this.loaded) return true;
      else {
         // Null forces the cache path: parse cached bytes if present, else register an entry and
         // request the image.
         this.loadData(null);
         return false;
      }
   }

   /**
    * Reads, in order: a signed byte region count and five unsigned bytes per region; a short
    * sequence count, then per sequence a signed byte entry count and per entry two shorts, a byte,
    * a flip byte and a layer byte; an unsigned byte order length and one short per order element;
    * one ignored byte; three tables each led by a signed byte length. Two regions, for example,
    * take 1 + 2 × 5 = 11 bytes before the sequence count.
    */
   public final void loadData(byte[] data) {
      try {
         // The cache is consulted only without caller data; data passed in is parsed without being
         // stored in the cache.
         if(data == null || data.length == 0) {
            CacheEntry entry;
            // An entry whose data is still null leaves data null, so nothing is parsed and, since
            // the entry exists, no second request is made.
            if((entry = (CacheEntry)cache.get(this.spriteId + "")) != null && entry.data != null) {
               data = entry.data;
            }

            // First miss for this id: the empty entry is stored before the request, so later calls
            // find it and do not request again until purgeCache removes it.
            if(entry == null) {
               CacheEntry created = new CacheEntry();
               cache.put(this.spriteId + "", created);
               ImageCache.request((short)this.spriteId, this.variant);
               // The stamp is whole seconds truncated to int; purgeCache multiplies it by 1000
               // before comparing with Game.time.
               created.timestamp = (int)(Clock.now() / 1000L);
            }
         }

         // Still empty after the cache lookup means there is nothing to parse; the method returns
         // with loaded false and a later ensureLoaded tries again.
         if(data != null && data.length > 0) {
            // Clearing first means a parse that fails partway leaves only the sequences read
            // before the failure.
            this.animations.clear();
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
            // Read as a signed byte, so a count above 127 is negative and the array allocation
            // throws into the catch below.
            byte regionCount = stream.readByte();
            this.regions = new Rect[regionCount];

            for(int i = 0; i < regionCount; ++i) {
               // Each region takes five unsigned bytes, so every value it holds lies between 0 and
               // 255.
               this.regions[i] = new Rect(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            short sequenceCount = stream.readShort();

            for(int i = 0; i < sequenceCount; ++i) {
               // Signed byte: a value of 128 or more reads as negative and the inner loop reads no
               // entries for that sequence.
               byte entryCount = stream.readByte();
               ObjectList primary = new ObjectList();
               ObjectList secondary = new ObjectList();

               for(int j = 0; j < entryCount; ++j) {
                  FrameEntry frameEntry;
                  (frameEntry = new FrameEntry(stream.readShort(), stream.readShort(), stream.readByte())).flip = stream.readByte();
                  frameEntry.layer = stream.readByte();
                  // Layer 0 goes to primary, every other value to secondary; paintCurrentBack and
                  // paintSequenceA to H draw primary, the other paint methods draw secondary.
                  if(frameEntry.layer == 0) {
                     primary.add(frameEntry);
                  } else {
                     secondary.add(frameEntry);
                  }
               }

               // Sequence i of the data becomes animations index i, which frameOrder values and
               // the paintSequence argument refer to.
               this.animations.add(new FrameSet(primary, secondary));
            }

            // Unsigned byte, so the order holds at most 255 elements.
            short orderLength = (short)stream.readUnsignedByte();
            this.frameOrder = new byte[orderLength];

            for(int i = 0; i < orderLength; ++i) {
               // Each element is stored as a short but cast to byte, keeping only the low 8 bits:
               // a stored 300 becomes 44.
               this.frameOrder[i] = (byte)stream.readShort();
            }

            // skipped byte
            stream.readByte();
            // Signed byte length, like the region count; this first table fills slot 0.
            byte tableLength = stream.readByte();
            this.lookupTables[0] = new byte[tableLength];

            for(int i = 0; i < tableLength; ++i) {
               this.lookupTables[0][i] = stream.readByte();
            }

            // Same format again, filling slot 1.
            tableLength = stream.readByte();
            this.lookupTables[1] = new byte[tableLength];

            for(int i = 0; i < tableLength; ++i) {
               this.lookupTables[1][i] = stream.readByte();
            }

            // The third table goes to slot 3; slot 2 keeps the one-byte array it was given at
            // construction.
            tableLength = stream.readByte();
            this.lookupTables[3] = new byte[tableLength];

            for(int i = 0; i < tableLength; ++i) {
               this.lookupTables[3][i] = stream.readByte();
            }

            // Set only here, after the last table, so a truncated stream never counts as loaded.
            this.loaded = true;
            return;
         }
      } catch (Exception e) {
         // A failure is only printed; loaded stays false and the next ensureLoaded call tries
         // again from the cache.
         e.printStackTrace();
      }

   }

   /**
    * Draws the secondary pieces of the sequence update last selected, each at (x, y) plus its own
    * offset and the sprite offsets; a piece is mirrored only by its own flip. Nothing is drawn
    * until the sprite is loaded or while ImageCache has no image for it.
    */
   public final void paintCurrent(Canvas canvas, int x, int y) {
      if(!this.ensureLoaded()) return;
      // currentSequence comes from frameOrder and can exceed the number of sequences; then nothing
      // is drawn.
      if(this.currentSequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(this.currentSequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               // Looked up for each piece; a null holder or image skips the piece, so pieces
               // appear once ImageCache holds the image.
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  short offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  // Actual bitmap size, used below to keep the source rectangle inside the image.
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  // A start past the edge is reset to 0 rather than skipped; a start exactly equal
                  // to the width is kept and leads to a clip width of 0 below.
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  // Trims the width to the image: region x 40 and width 30 on a 60-pixel image
                  // draw 20 columns.
                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  // flip 1 selects transform 2, the mirrored drawing, and any other flip value
                  // selects transform 0.
                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, entry.flip == 1 ? 2 : 0, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same drawing as paintCurrent but for the primary (layer 0) pieces of the current sequence; a
    * caller drawing this first and paintCurrent second puts layer 0 pieces underneath.
    */
   public final void paintCurrentBack(Canvas canvas, int x, int y) {
      if(!this.ensureLoaded()) return;
      if(this.currentSequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(this.currentSequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               // A regionIndex outside regions throws here, and the catch ends drawing of the
               // remaining pieces for this call.
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  short offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, entry.flip == 1 ? 2 : 0, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Draws the primary pieces of a caller-chosen sequence rather than currentSequence, so the
    * result does not depend on update. For direction 2 or 6 each piece is mirrored and its offset
    * reflected about x; other directions draw pieces as stored.
    */
   public final void paintSequenceA(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      // Only the upper bound is checked, so callers pass a sequence of 0 or more.
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               // Same per-piece ImageCache lookup as paintCurrent; a missing image skips the piece
               // silently.
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  // Starts from the piece's own flip so the direction handling below can invert
                  // it.
                  int transform = entry.flip == 1 ? 2 : 0;
                  // directions 2 and 6 draw the frame mirrored
                  if(direction == 2 || direction == 6) {
                     // Mirroring toggles the piece's own flip, so a piece stored flipped draws
                     // unflipped for these directions.
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     // Reflects the piece about x using the clipped width: offset 5 with width 20
                     // covers 5 to 25 as stored and -25 to -5 when mirrored.
                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA: primary pieces of the given sequence, mirrored and reflected
    * for direction 2 or 6.
    */
   public final void paintSequenceB(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  // Any direction other than 2 or 6 leaves both the transform and the offset as
                  // stored.
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA; it keeps no state between calls, so the output depends only on
    * the arguments, the parsed data and ImageCache.
    */
   public final void paintSequenceC(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA for the primary pieces of the given sequence.
    */
   public final void paintSequenceD(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA for the primary pieces of the given sequence.
    */
   public final void paintSequenceE(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA for the primary pieces of the given sequence.
    */
   public final void paintSequenceF(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Draws the primary pieces of the given sequence with no direction handling: direction is
    * accepted but not read, so every piece keeps its stored offset and flip.
    */
   public final void paintSequenceG(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  short offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  // With the offset unchanged, the output matches paintCurrentBack when sequence
                  // equals currentSequence.
                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceA: primary pieces, mirrored and reflected for direction 2 or 6.
    */
   public final void paintSequenceH(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.primary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Secondary-list counterpart of paintSequenceA: pieces with a non-zero layer from the given
    * sequence, mirrored and reflected for direction 2 or 6.
    */
   public final void paintSequenceI(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     // Uses the clipped width, so a piece trimmed at the image edge is reflected
                     // by its drawn width, not its region width.
                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI for the secondary pieces of the given sequence.
    */
   public final void paintSequenceJ(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI for the secondary pieces of the given sequence.
    */
   public final void paintSequenceK(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI for the secondary pieces of the given sequence.
    */
   public final void paintSequenceL(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI for the secondary pieces of the given sequence.
    */
   public final void paintSequenceM(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI for the secondary pieces of the given sequence.
    */
   public final void paintSequenceN(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Secondary pieces of the given sequence with no direction handling; with sequence equal to
    * currentSequence it draws what paintCurrent draws.
    */
   public final void paintSequenceO(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  short offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Same steps as paintSequenceI: secondary pieces, mirrored and reflected for direction 2 or 6.
    */
   public final void paintSequenceP(Canvas canvas, int x, int y, int sequence, int direction) {
      if(!this.ensureLoaded()) return;
      if(sequence < this.animations.size()) {
         FrameSet frameSet = (FrameSet)this.animations.get(sequence);

         try {
            ObjectList entries = frameSet.secondary;

            for(int i = 0; i < entries.size(); ++i) {
               FrameEntry entry = (FrameEntry)entries.get(i);
               Rect region = this.regions[entry.regionIndex];
               ImageHolder holder = ImageCache.get((short)this.spriteId, this.variant);
               if(holder != null && holder.image != null) {
                  int offset = entry.x;
                  int clipWidth = region.width;
                  int clipHeight = region.height;
                  short srcX = region.x;
                  short srcY = region.y;
                  int imageWidth = FontMetrics.width(holder.image.bitmap);
                  int imageHeight = FontMetrics.height(holder.image.bitmap);
                  if(srcX > imageWidth) {
                     srcX = 0;
                  }

                  if(srcY > imageHeight) {
                     srcY = 0;
                  }

                  if(srcX + clipWidth > imageWidth) {
                     clipWidth = imageWidth - srcX;
                  }

                  if(srcY + clipHeight > imageHeight) {
                     clipHeight = imageHeight - srcY;
                  }

                  int transform = entry.flip == 1 ? 2 : 0;
                  if(direction == 2 || direction == 6) {
                     if(transform == 2) {
                        transform = 0;
                     } else {
                        transform = 2;
                     }

                     offset = -(offset + clipWidth);
                  }

                  canvas.drawRegion(holder.image, srcX, srcY, clipWidth, clipHeight, transform, x + offset + this.offsetX, y + entry.y + this.offsetY, 0);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * type is set only by the timed constructor, so for other sprites this and the two checks below
    * return false.
    */
   public final boolean isType1() {
      return this.type == 1;
   }

   public final boolean isType2() {
      return this.type == 2;
   }

   public final boolean isType17() {
      return this.type == 17;
   }

   /**
    * Advances playback one step per call: moves frameCounter forward, handles the end of
    * frameOrder by ending, looping or waiting, then copies the order entry into currentSequence.
    * With order length 3 and no pause: counter 1 shows frameOrder[1], 2 shows frameOrder[2], 3
    * hits the end, resets to 0 and shows frameOrder[0]. While an untimed sprite waits, the counter
    * stays at the length and the last sequence stays shown.
    */
   public final void update() {
      try {
         if(!this.ensureLoaded()) return;
         // Expiry is checked before advancing, and the sprite still advances on the call that sets
         // ended.
         if(this.timed && this.expireTime - Clock.now() < 0L) {
            this.ended = true;
         }

         // Stops at frameOrder.length, so during a pause the counter sits there instead of
         // growing.
         if(this.frameCounter < this.frameOrder.length) {
            ++this.frameCounter;
         }
         // An empty order reaches this branch on every call and never sets currentSequence.
         if(this.frameCounter >= this.frameOrder.length) {
            // oneShot only sets the flag; such a sprite is untimed, so the restart below still
            // applies to its counter.
            if(this.oneShot) {
               this.ended = true;
            }

            if(this.timed) {
               // Timed sprites loop at once with no pause.
               this.frameCounter = 0;
            }

            // untimed sprites restart after a random pause of 1 to 8 seconds
            if(!this.timed && Clock.now() - this.lastAdvance > this.delaySeconds * 1000) {
               this.frameCounter = 0;
               // The restart time and the new delay are taken together, so the next pause counts
               // from this restart.
               this.lastAdvance = Clock.now();
               this.delaySeconds = (byte)MathUtil.randomBetween(1, 8);
            }
         }

         // The range check skips the waiting state where the counter equals the length.
         if(this.frameCounter >= 0 && this.frameCounter < this.frameOrder.length) {
            this.currentSequence = this.frameOrder[this.frameCounter];
         }
      } catch (Exception e) {
         // Errors are printed and leave the state as far as the step got.
         e.printStackTrace();
      }

   }

   /**
    * Removes every cache entry whose stamp is more than 60 seconds behind Game.time, whether or
    * not its data arrived; a sprite still unloaded then creates a fresh entry and requests the
    * image again on its next load attempt, while loaded sprites keep their parsed data. Stamp 1000
    * with Game.time 1061500 gives (1061500 − 1000000) / 1000 = 61, so the entry goes; at 1060999
    * the result is 60 and it stays.
    */
   public static void purgeCache() {
      Enumeration keys = cache.table.keys();

      while(keys.hasMoreElements()) {
         String key = (String)keys.nextElement();
         CacheEntry entry = (CacheEntry)cache.get(key);
         // Integer division truncates, so an entry goes only once the gap reaches 61 full seconds.
         if((Game.time - entry.timestamp * 1000L) / 1000L > 60L) {
            cache.remove(key);
         }
      }

   }

   /**
    * Replaces the shared cache with an empty one; loaded sprites keep their parsed data and
    * unloaded ones create new entries and requests on their next load attempt.
    */
   public static void cinitclone() {
      cache = new Cache();
   }

   static {
      Static.regClass(84);
      // Runs during class initialization, before any constructor, so cache exists for the first
      // loadData.
      cinitclone();
   }
}

/*
 * Raw byte data with an integer timestamp; ImageCache.storeData sets the timestamp in whole
 * seconds.
 */
package app.game;

public final class CacheEntry {
    public byte[] data;
    public int timestamp;
}

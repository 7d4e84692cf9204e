package app.game;

/** A sprite's data in Sprite.cache: the bytes (null until the server sends them) and when the entry was made, in seconds. */
public final class CacheEntry {
    public byte[] data;
    public int timestamp;
}

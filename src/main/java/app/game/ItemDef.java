/*
 * Item definition holding only its image, which ItemTable creates and fills in.
 */
package app.game;

public final class ItemDef {
    public FontMetrics image;
}

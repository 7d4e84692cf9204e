package app.game;

/** A monster template's art: its frame sheet. */
public final class ItemDef {
    public FontMetrics image;
}

package app.game;

/** A member of the player's party: name, the map it is on and its position there in pixels. */
public final class PartyMember {
    public String name;
    public int mapId;
    public int x;
    public int y;

    public PartyMember(String name, int mapId, int x, int y) {
        this.name = name;
        this.mapId = mapId;
        this.x = x;
        this.y = y;
    }
}

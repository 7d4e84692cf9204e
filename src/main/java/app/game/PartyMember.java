/*
 * A party member's name and position on a given map, all set at construction.
 */
package app.game;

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

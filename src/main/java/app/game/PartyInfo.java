package app.game;

/** The player's party: its members (PartyMember); current is the party the player is in, or null. */
public final class PartyInfo {
    public static PartyInfo current;

    public ObjectList members = new ObjectList("party members");
}

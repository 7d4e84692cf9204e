/*
 * The current party, null until set, with its list of members.
 */
package app.game;

public final class PartyInfo {
    public static PartyInfo current;

    public ObjectList members = new ObjectList("party members");
}

/*
 * A monster whose roam step simply calls wander.
 */
package app.game;

public final class SpecialMonster extends ActorMonster {

    public SpecialMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
    }

    public void roam() {
        wander();
    }
}

package app.game;

/** The special monster of template 110 (kind 13): it wanders freely, with no home to keep to. */
public final class SpecialMonster extends ActorMonster {

    public SpecialMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
    }

    public void roam() {
        wander();
    }
}

package app.game;

/** A rare monster (kind 13): it roams near its home, faces the player who comes close, and walks off the map when told to leave. */
public final class RareMonster extends ActorMonster {

    public RareMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
    }

    public void roam() {
        updateAI();
    }
}

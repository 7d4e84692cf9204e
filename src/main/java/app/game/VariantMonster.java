/*
 * A static monster whose frames are replaced by Monster.spellFrames after the parent constructor
 * runs.
 */
package app.game;

public final class VariantMonster extends StaticMonster {

    public VariantMonster(int actorId, int itemId, int type, String name, int x, int y, int hp, int attack) {
        super(actorId, itemId, type, name, x, y, hp, attack);
        this.frames = Monster.spellFrames;
    }
}

package app.game;

/** An attack a creature is to make: on whom (id and Creature.find kind) and with which skill. */
public final class PathNode {
    public int targetId;
    public byte targetType;
    public Skill skill;

    public PathNode(int targetId, byte targetType, Skill skill) {
        this.targetId = targetId;
        this.targetType = targetType;
        this.skill = skill;
    }
}

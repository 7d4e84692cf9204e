/*
 * A target id and type bundled with a Skill, all set at construction.
 */
package app.game;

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

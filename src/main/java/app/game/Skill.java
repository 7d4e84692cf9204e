/*
 * A skill id with its range and level, set at construction.
 */
package app.game;

public final class Skill {
    public int skillId;
    public int range;
    public int level;

    public Skill(int skillId, int range, int level) {
        this.skillId = skillId;
        this.range = range;
        this.level = level;
    }
}

package app.game;

/** A skill a creature attacks with: its id, its reach in pixels and its level. */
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

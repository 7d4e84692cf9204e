/*
 * Base stats for a monster kind: id, category, level text, health and attack come from the
 * constructor, while respawn delay, move type and skill stay at their defaults until assigned.
 */
package app.game;

public final class MonsterTemplate {
    public int id;
    public int category;
    public String level;
    public int health;
    public int attack;
    public int respawnDelay;
    public int moveType;
    public Skill skill;

    public MonsterTemplate(int id, int category, String level, int health, int attack) {
        this.id = id;
        this.category = category;
        this.level = level;
        this.health = health;
        this.attack = attack;
    }
}

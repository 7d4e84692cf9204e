package app.game;

/** A monster of the server's catalog (Actor.catalog): what Actor.spawnMonster builds from. */
public final class MonsterTemplate {
    /** the template id */
    public int id;
    /** the kind Actor.spawnMonster builds */
    public int category;
    /** the text shown as the monster's name */
    public String level;
    public int health;
    public int attack;
    /** seconds from death to respawn */
    public int respawnDelay;
    public int moveType;
    /** what an attack order that runs out is made with */
    public Skill skill;

    public MonsterTemplate(int id, int category, String level, int health, int attack) {
        this.id = id;
        this.category = category;
        this.level = level;
        this.health = health;
        this.attack = attack;
    }
}

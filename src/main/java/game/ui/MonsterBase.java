package game.ui;

// game.ui's name for app.game.Actor (resumeMovement, faceTarget, startAttack are stepToward, startCooldown, releasePath).
public class MonsterBase extends app.game.Actor {
    /**
     * Each method only forwards to its Actor counterpart and adds no state of its own.
     */
    public void resumeMovement() {
        stepToward();
    }

    public void faceTarget() {
        startCooldown();
    }

    public void startAttack() {
        releasePath();
    }
}

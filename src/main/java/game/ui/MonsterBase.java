package game.ui;

// game.ui's name for app.game.Actor (isBusy, resumeMovement, faceTarget, startAttack are isStunned, stepToward, startCooldown, releasePath).
public class MonsterBase extends app.game.Actor {
    public boolean isBusy() {
        return isStunned();
    }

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

package lib;

import java.util.Vector;

// Base of the class registry (game.ui.Static): keeps the ids the classes
// registered and resets each registered class's statics on reset().
public abstract class Stack {
    private final Vector ids;

    protected Stack(Vector ids) {
        this.ids = ids;
    }

    public abstract void cinitclones(int classIndex);

    public abstract void clears(int classIndex);

    public final void reset() {
        // Classes loaded during the reset register themselves and run their own
        // cinitclone, so only the ids registered before it are walked.
        int count = ids.size();
        for (int i = 0; i < count; i++) {
            int id = ((Integer) ids.elementAt(i)).intValue();
            clears(id);
            cinitclones(id);
        }
    }
}

/*
 * Both constructors pass straight through to ObjectList; the no-argument one gives the list an
 * empty name.
 */
package game.ui;

// game.ui's name for app.game.ObjectList.
public class FrameTable extends app.game.ObjectList {
    public FrameTable() {
        super();
    }

    public FrameTable(String name) {
        super(name);
    }
}

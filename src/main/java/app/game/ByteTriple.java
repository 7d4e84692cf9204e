/*
 * Holds three bytes set by the constructor, whose second argument goes to group and third to
 * level, plus an active flag starting false.
 */
package app.game;

import game.ui.Static;

public final class ByteTriple {
    public static byte MODE_LOW;
    public static byte MODE_MID;
    public static byte MODE_HIGH;
    public boolean active = false;
    byte kind;
    byte level;
    byte group;

	static {
		Static.regClass(79);
		cinitclone();
	}

	public static void cinitclone() {
		MODE_LOW = 0;
		MODE_MID = 1;
		MODE_HIGH = 2;
	}



    public ByteTriple(byte typeId, byte levelGroup, byte level) {
        kind = typeId;
        this.level = level;
        group = levelGroup;
    }
}

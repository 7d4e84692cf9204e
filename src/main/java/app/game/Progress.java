/*
 * Keeps a stage and step pair in the "progress" record store. The constructor loads record 1 when
 * the store has any records, and save writes both values back as one two-byte record. advance only
 * changes step in memory, so save must follow for the change to last. Errors are printed, leaving
 * the values at 0 or unsaved.
 */
package app.game;

import javax.microedition.rms.RecordStore;

public final class Progress {
    public int stage;
    public int step;

    public Progress() {
        try {
            RecordStore store = RecordStore.openRecordStore("progress", true);
            if (store.getNumRecords() > 0) {
                byte[] data = store.getRecord(1);
                stage = data[0];
                step = data[1];
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean matches(int stage, int step) {
        return this.stage == stage && this.step == step;
    }

    public void advance() {
        step++;
    }

    public void save() {
        try {
            RecordStore store = RecordStore.openRecordStore("progress", true);
            // Each value is narrowed to a byte, so values past 127 wrap: 200 reads back as -56.
            byte[] data = new byte[] { (byte) stage, (byte) step };
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

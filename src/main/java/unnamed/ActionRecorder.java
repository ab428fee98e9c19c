/*
 * Adds record, which folds one PlayRequestSummary with an int slot into a StoredValue.
 */
package unnamed;

public interface ActionRecorder extends StoredValue {
   void record(PlayRequestSummary key, int slot);
}

/*
 * A zero-argument function that looks up its key in store.owner and builds a ThroughputTracker
 * from the result.
 */
package unnamed;

/**
 * Creates the tracker of a mailbox not tracked yet in this window, replaying the records the
 * previous window left for it.
 */
public final class NewTracker extends AbstractFunction0 {
    private final StatsStore store;
    private final TrackerKey key;

    public NewTracker(StatsStore store, TrackerKey key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object apply() {
        Flow previous = store.owner.get(key);
        // An empty lookup starts the tracker from an empty KindSeq; otherwise the stored value is
        // cast to Folder.
        return new ThroughputTracker(previous.isEmpty() ? KindSeq.of() : (Folder) previous.get());
    }
}

/*
 * Routes store calls to the owning cell's recorder. bind attaches a folder, and find or lookup
 * fetches stored stats by a GroupByPair's key and level.
 */
package unnamed;

public final class CellMessageSender implements StoreTarget {
    @Override
    public void bind(final Folder alg) {
        this.cell.recorder.attach(alg);
    }

    public Flow lookup(final GroupByPair key) {
        return this.cell.recorder.fetchStats(key.getKey(), key.getLevel());
    }

    @Override
    public Flow find(final Object key) {
        // Any key that is not a GroupByPair throws ClassCastException here.
        return this.lookup((GroupByPair) key);
    }

    public CellMessageSender(final ActorCellState outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.cell = outer;
    }

    private final ActorCellState cell;
}

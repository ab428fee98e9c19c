/*
 * Passes store calls for RemoteStatusStats2 to its AggregateStatsView. bind attaches a folder, and
 * find aggregates on the source, keys and aggregates of a GroupByNode; any other argument type
 * fails the cast with ClassCastException.
 */
package unnamed;

public final class RemoteStatusReceiver implements StoreTarget {
    private final RemoteStatusStats2 owner;

    @Override
    public void bind(Folder folder) {
        this.owner.owner.attach(folder);
    }

    public Flow query(GroupByNode f) {
        return this.owner.owner.aggregate(f.getSource(), f.getKeys(), f.getAggregates());
    }

    @Override
    public Flow find(Object f) {
        return this.query((GroupByNode) f);
    }

    public RemoteStatusReceiver(RemoteStatusStats2 owner) {
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }
}

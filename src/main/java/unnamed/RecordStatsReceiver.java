/*
 * Routes store calls for RecordStats2 to the AggregateStats that owns it. bind attaches a folder,
 * and find runs an aggregation on the three fields of a RecordStatsGroupBy; any other argument
 * type fails the cast with ClassCastException.
 */
package unnamed;

public final class RecordStatsReceiver implements StoreTarget {
    private final RecordStats2 owner;

    @Override
    public void bind(Folder folder) {
        this.owner.owner.attach(folder);
    }

    public Flow query(RecordStatsGroupBy f) {
        return this.owner.owner.aggregate(f.getKey(), f.getValueType(), f.getResultType());
    }

    @Override
    public Flow find(Object f) {
        return this.query((RecordStatsGroupBy) f);
    }

    public RecordStatsReceiver(RecordStats2 owner) {
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }
}

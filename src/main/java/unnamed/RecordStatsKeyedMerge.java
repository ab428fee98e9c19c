/*
 * Per-entry step of RecordStatsMetrics.merge: it turns one (method path, Group) pair from the
 * other side into a re-keyed pair whose Group is merged with this side's Group at that path.
 */
package unnamed;

public final class RecordStatsKeyedMerge extends AbstractFunction1 implements SerializableMarker {
    private final RecordStatsMetrics metrics;

    public final NamedPair mergeEntry(NamedPair tuple) {
        if (tuple != null) {
            String methodPath = (String) tuple.first();
            Group metric = (Group) tuple.second();
            // The lookup uses the raw path, while the output key is Codecs.keyOf(path); an absent
            // path merges with a fresh default Group.
            return new NamedPair(Codecs.MODULE$.keyOf(methodPath), metric.merge((Group) this.metrics.getStats().getOrElse(methodPath, new EmptyStatsSupplier(this))));
        } else {
            throw new MatchError(tuple);
        }
    }

    @Override
    public final Object apply(Object v1) {
        return this.mergeEntry((NamedPair) v1);
    }

    public RecordStatsKeyedMerge(RecordStatsMetrics metrics) {
        super();
        if (metrics == null) {
            throw new NullPointerException();
        }
        this.metrics = metrics;
    }
}

/*
 * Store target that forwards to the owning actor's SpanAccessor. bind attaches a folder, and find
 * splits a GroupBy2 into source, strategy and key to fetch a named span; the Object overload casts
 * its argument to GroupBy2 first.
 */
package unnamed;

public final class StatsSinkAdapter implements StoreTarget {
    private final SummarySpanStatsActor owner;

    @Override
    public void bind(Folder folder) {
        owner.routerRef.attach(folder);
    }

    public Flow find(GroupBy2 key) {
        return owner.routerRef.fetchNamedSpan(key.getSource(), key.getStrategy(), key.getKey());
    }

    @Override
    public Flow find(Object key) {
        return find((GroupBy2) key);
    }

    public StatsSinkAdapter(SummarySpanStatsActor owner) {
        if (owner == null)
            throw new NullPointerException();
        else
            this.owner = owner;
    }
}

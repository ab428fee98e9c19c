/*
 * Maps a StatsStream to the PageRecords under its child named by a fixed string key. child(key) is
 * wrapped in a Flow and turned into a list. Each element's contents are then flattened through
 * PageBodyFunction into one KindSeq.
 */
package unnamed;

public final class PageLookupFunction extends AbstractFunction1 implements SerializableMarker {
    private final String key;

    public PageLookupFunction(DocumentPageLoader outer, String key) {
        this.key = key;
    }

    public final KindSeq lookup(StatsStream page) {
        FlowFactory tags = FlowFactory.MODULE$;
        StatsStream baggage = page.child(this.key);
        Flow tagged = tags.of(baggage);
        KindSeq entries = (KindSeq) tagged.toList().flatMap(new PageBodyFunction(this), CollectionsFactory.MODULE$.defaultBuilder());
        return entries;
    }

    @Override
    public final Object apply(Object page) {
        // The cast makes any input other than a StatsStream fail with ClassCastException.
        StatsStream typed = (StatsStream) page;
        KindSeq result = this.lookup(typed);
        return result;
    }
}

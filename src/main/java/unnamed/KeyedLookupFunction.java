/*
 * Maps a StatsStream to the entries under its child for a fixed Scope. It takes
 * scopedChild(scope), wraps that in a Flow, converts it to a list, and flattens each element's
 * contents through KeyedBodyFunction into one KindSeq.
 */
package unnamed;

public final class KeyedLookupFunction extends AbstractFunction1 implements SerializableMarker {
    private final Scope scope;

    public final KindSeq lookup(StatsStream page) {
        FlowFactory wrapper = FlowFactory.MODULE$;
        Scope filter = this.scope;
        StatsStream baggage = page.scopedChild(filter);
        Flow typed = wrapper.of(baggage);
        CollectionsFactory factory = CollectionsFactory.MODULE$;
        KindSeq entries = (KindSeq) typed.toList().flatMap(new KeyedBodyFunction(this), factory.defaultBuilder());
        return entries;
    }

    @Override
    public final Object apply(Object page) {
        // The cast makes any input that is not a StatsStream fail with ClassCastException.
        StatsStream typed = (StatsStream) page;
        KindSeq result = this.lookup(typed);
        return result;
    }

    public KeyedLookupFunction(KeyedCacheStore outer, Scope scope) {
        this.scope = scope;
    }
}

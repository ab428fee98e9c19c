/*
 * Maps a NodeRecord to its event; TraceFlows.selectTraceEvents uses it to collect the events of
 * all matched records.
 */
package unnamed;

public final class TraceEventSelector extends AbstractFunction1 implements Function0 {
    public final EventPayload select(NodeRecord record) {
        return record.event();
    }

    @Override
    public final Object apply(Object o) {
        return this.select((NodeRecord)o);
    }

    public TraceEventSelector(TraceFlows outer) {
    }
}

/*
 * Maps a NodeRecord to its event payload; TraceFlows.extractFlow uses it to turn a single matched
 * record into its event.
 */
package unnamed;

public final class TraceEventExtractor extends AbstractFunction1 implements Function0 {
    public final EventPayload extract(NodeRecord record) {
        return record.event();
    }

    @Override
    public final Object apply(Object o) {
        return this.extract((NodeRecord)o);
    }

    public TraceEventExtractor(TraceFlows outer) {
    }
}

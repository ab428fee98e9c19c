/*
 * Function with no arguments that picks one record from the TraceFlows filtered bodies, using each
 * record's nanoTime as the key together with OrderingInstance.
 */
package unnamed;

public final class EarliestEvent extends AbstractFunction0 implements SerializableMarker {
    private final TraceFlows analysis;

    public final NodeRecord get() {
        // The selection is recomputed on every call, so it reflects the collection as it stands at
        // that moment.
        return (NodeRecord)this.analysis.getFilteredBodies().selectBy(new EarliestKey(this), OrderingInstance.MODULE$);
    }

    @Override
    public final Object apply() {
        return this.get();
    }

    public EarliestEvent(TraceFlows flows) {
        if(flows == null) {
            throw new NullPointerException();
        } else {
            this.analysis = flows;
        }
    }
}

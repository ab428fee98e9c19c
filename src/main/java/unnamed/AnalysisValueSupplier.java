/*
 * Function with no arguments that reads the bytes flow from the held TraceFlows on each call
 * instead of caching it.
 */
package unnamed;

public final class AnalysisValueSupplier extends AbstractFunction0 implements SerializableMarker {
    private final TraceFlows analysis;

    public final Flow get() {
        return this.analysis.getBytesFlow();
    }

    @Override
    public final Object apply() {
        return this.get();
    }

    public AnalysisValueSupplier(TraceFlows flows) {
        // A null TraceFlows is rejected when the function is built, not later in get.
        if(flows == null) {
            throw new NullPointerException();
        } else {
            this.analysis = flows;
        }
    }
}

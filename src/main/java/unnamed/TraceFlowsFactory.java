/*
 * Singleton whose create wraps a record sequence in a new TraceFlows, so each call gets its own
 * lazily filled fields.
 */
package unnamed;

public final class TraceFlowsFactory {
    public static TraceFlowsFactory MODULE$;

    static {
        new TraceFlowsFactory();
    }

    private TraceFlowsFactory() {
        MODULE$ = this;
    }

    public TraceFlows create(KindSeq source) {
        return new TraceFlows(source);
    }
}

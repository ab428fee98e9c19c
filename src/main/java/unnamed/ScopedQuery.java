/*
 * Stores a time range, a scope and two Flows for sampling and maximum points, all set once in the
 * constructor.
 */
package unnamed;

/**
 * Query of a time range and a scope, with the sampling and maximum point count read from the
 * request.
 */
public class ScopedQuery {
    private final TimeRange range;
    private final Scope scope;
    private final Flow sampling;
    private final Flow maxPoints;

    public ScopedQuery(TimeRange range, Scope scope, Flow sampling, Flow maxPoints) {
        this.range = range;
        this.scope = scope;
        this.sampling = sampling;
        this.maxPoints = maxPoints;
    }
}

/*
 * Turns a Flow into a KindSeq of zero or one elements by delegating to Flow.toList.
 */
package unnamed;

/**
 * Sees an optional value as a collection of zero or one values.
 */
public final class FlowAdapter {
    public static final FlowAdapter MODULE$ = new FlowAdapter();

    private FlowAdapter() {
    }

    public KindSeq toIterable(Flow flow) {
        return flow.toList();
    }
}

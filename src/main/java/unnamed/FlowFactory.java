/*
 * Wraps every non-null value in a KindWrapper, whatever that value is; only a null reference
 * yields the shared EmptyFlow.
 */
package unnamed;

/**
 * Builds a Flow from a value that may be null: null gives the EmptyFlow.
 */
public final class FlowFactory {
    public static final FlowFactory MODULE$ = new FlowFactory();

    private FlowFactory() {
    }

    public Flow of(Object value) {
        return value == null ? EmptyFlow.MODULE$ : new KindWrapper(value);
    }
}

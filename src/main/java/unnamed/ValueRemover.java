package unnamed;

/**
 * Removes one value from a key node and all keys below it.
 */
public final class ValueRemover extends AbstractFunction1 {
    private final Object value;

    public ValueRemover(SubclassifiedIndex outer, Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object node) {
        return ((SubclassifiedIndexNode) node).c(value);
    }
}

package unnamed;

/**
 * Removes one value from a key node and all keys below it.
 */
public final class pp extends AbstractFunction1 {
    private final Object value;

    public pp(SubclassifiedIndex outer, Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object node) {
        return ((pq) node).c(value);
    }
}

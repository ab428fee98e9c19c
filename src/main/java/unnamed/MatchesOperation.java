/*
 * A predicate over (key, tracker) pairs that boxes whether the key's operation equals the given
 * operation exactly, case included.
 */
package unnamed;

/** Keeps the (key, tracker) pairs whose key has the operation (the node). */
public final class MatchesOperation extends AbstractFunction1 {
    private final String operation;

    public MatchesOperation(StatsStore store, String operation) {
        this.operation = operation;
    }

    @Override
    public Object apply(Object pair) {
        return NumberBoxer.box(((TrackerKey) ((NamedPair) pair).first()).getOperation().equals(operation));
    }
}

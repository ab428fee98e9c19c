/*
 * Predicate in createWindow that compares baggage. When the requested scope's baggage is empty
 * every entry passes; otherwise the entry's actorName baggage must be equal, with null matching
 * only null.
 */
package unnamed;

public final class SameDataFilter extends AbstractFunction1 implements SerializableMarker {
    private final Scope name;

    public SameDataFilter(AbstractPageStore outer, Scope name) {
        this.name = name;
    }

    public final boolean matches(ActorStats entry) {
        // An empty baggage on the requested scope means no constraint, so the result is true
        // without looking at the entry.
        if (!this.name.getBaggage().isEmpty()) {
            Flow expected = this.name.getBaggage();
            Flow actual = entry.actorName().getBaggage();
            boolean sameData = expected == null ? actual == null : expected.equals(actual);
            return sameData;
        }
        return true;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.matches((ActorStats) entry);
        return Boxing.boxBoolean(result);
    }
}

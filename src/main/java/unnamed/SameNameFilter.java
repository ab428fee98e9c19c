/*
 * Predicate in createWindow that compares tags. An empty tag set on the requested scope accepts
 * every entry; otherwise the entry's actorName tags must be equal.
 */
package unnamed;

public final class SameNameFilter extends AbstractFunction1 implements SerializableMarker {
    private final Scope name;

    public final boolean matches(ActorStats entry) {
        // Tag matching only applies when the caller asked for tags; an entry's own tags are never
        // checked otherwise.
        if (!this.name.getTags().isEmpty()) {
            Flow expected = this.name.getTags();
            Flow actual = entry.actorName().getTags();
            boolean sameTags = expected == null ? actual == null : expected.equals(actual);
            return sameTags;
        }
        return true;
    }

    public SameNameFilter(AbstractPageStore outer, Scope name) {
        this.name = name;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.matches((ActorStats) entry);
        return Boxing.boxBoolean(result);
    }
}

/*
 * Predicate that compares an actor name with the name fixed at construction; apply casts its
 * argument to String and returns the result boxed.
 */
package unnamed;

public final class ActorNameFilter extends AbstractFunction1 implements Function0 {
    private final String expectedName;

    public final boolean matchesActorName(String name) {
        String s = expectedName;
        // Null-tolerant equality: a null name matches only a null expected name, and any other
        // name matches only an equal string.
        return name == null ? s == null : name.equals(s);
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.boxBoolean(matchesActorName((String) v1));
    }

    public ActorNameFilter(String expectedName) {
        this.expectedName = expectedName;
    }
}

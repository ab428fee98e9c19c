/*
 * Predicate that compares an actor path with the path fixed at construction; apply casts its
 * argument to String and returns the result boxed.
 */
package unnamed;

public final class ActorPathFilter extends AbstractFunction1 implements Function0 {
    private final String expectedPath;

    public final boolean matchesActorPath(String path) {
        String s = expectedPath;
        // Null-tolerant equality: a null path matches only a null expected path, and any other
        // path matches only an equal string.
        return path == null ? s == null : path.equals(s);
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.boxBoolean(matchesActorPath((String) v1));
    }

    public ActorPathFilter(String expectedPath) {
        this.expectedPath = expectedPath;
    }
}

/*
 * Turns a computation that may throw into an optional value. A normal result is wrapped, and a
 * runtime failure becomes the empty flow.
 */
package unnamed;

/**
 * Runs a computation and gives its value as a Flow, or EmptyFlow when it throws (for example the
 * earliest of no events).
 */
public final class Catching {
    public static final Catching MODULE$ = new Catching();

    private Catching() {
    }

    public Flow opt(Function0 body) {
        try {
            return new KindWrapper(body.apply());
        } catch (RuntimeException e) {
            return EmptyFlow.MODULE$;
        }
    }
}

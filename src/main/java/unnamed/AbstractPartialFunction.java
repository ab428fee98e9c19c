/*
 * Partial-function base in which applyOrElse is the one primitive; apply and orElse are both built
 * from it by supplying fallbacks.
 */
package unnamed;

/**
 * Base of partial functions: apply(x) runs the function and throws MatchError where it is not
 * defined.
 */
public abstract class AbstractPartialFunction implements PartialFunction {

    @Override
    public abstract boolean isDefinedAt(Object x);

    @Override
    public abstract Object applyOrElse(Object x, Transform fallback);

    @Override
    public Object apply(Object x) {
        // The fallback passed here throws MatchError carrying the input.
        return applyOrElse(x, new AbstractFunction1() {
            @Override
            public Object apply(Object v1) {
                throw new MatchError(v1);
            }
        });
    }

    /**
     * isDefinedAt is true if either function accepts the input. applyOrElse tries self first, and
     * where self calls its fallback, that hands the input on with the caller's fallback. The
     * caller's fallback is reached only after both have passed.
     */
    public PartialFunction orElse(final PartialFunction that) {
        // Captured because this inside the anonymous class would be the combined function.
        final PartialFunction self = this;
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object x) {
                return self.isDefinedAt(x) || that.isDefinedAt(x);
            }

            @Override
            public Object applyOrElse(final Object x, final Transform fallback) {
                return self.applyOrElse(x, new AbstractFunction1() {
                    @Override
                    public Object apply(Object v1) {
                        return that.applyOrElse(v1, fallback);
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        return "<function1>";
    }
}

/*
 * Predicate that keeps pairs whose int second element is a multiple of divisor; on ScalingUtil's
 * zipWithIndex pairs it keeps every divisor-th point.
 */
package unnamed;

public final class DivisibleFilter extends AbstractFunction1 implements Applicable {
    private final int divisor;

    public final boolean test(NamedPair pair) {
        if (pair != null) {
            return ((pair.secondInt() % divisor) == 0);
        }
        // A null pair throws MatchError, which is why NonNullFilter runs before this filter.
        throw new MatchError(pair);
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(test((NamedPair)v1));
    }

    public DivisibleFilter(Scalable outerClass, int divisor) {
        this.divisor = divisor;
    }
}

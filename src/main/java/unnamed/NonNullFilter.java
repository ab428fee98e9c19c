/*
 * Predicate that is true for any non-null pair and false for null. ScalingUtil applies it before
 * DivisibleFilter, which throws MatchError on null.
 */
package unnamed;

public final class NonNullFilter extends AbstractFunction1 implements Applicable {
    
    public final boolean test(NamedPair pair) {
        boolean nonNull;
        if (pair != null) {
            nonNull = true;
        } else {
            nonNull = false;
        }
        return nonNull;
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(test((NamedPair)v1));
    }

    public NonNullFilter(Scalable outerClass) {
    }
}

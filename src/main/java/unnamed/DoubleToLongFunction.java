/*
 * Converts a double to long by Java's narrowing cast, which truncates toward zero, so 2.9 gives 2
 * and -2.9 gives -2; StatsQueryRunner maps percentile values through it.
 */
package unnamed;

public final class DoubleToLongFunction extends AbstractSpecializedFunction1 implements Applicable {
    
    public final long toLong(final double it) {
        return apply$mcJD$sp(it);
    }

    @Override
    public long apply$mcJD$sp(final double v1) {
        return (long)v1;
    }

    @Override
    public final Object apply(final Object it) {
        return BoxesRunTime.boxToLong(toLong(BoxesRunTime.unboxToDouble(it)));
    }

    public DoubleToLongFunction(final StatsQueryRunner w) { }
    
}

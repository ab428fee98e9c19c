/*
 * Unboxes a double, runs it through arX.MODULE$.a and wraps the result in an OrderedValue.
 * PeakInvocationRateMetrics.merge passes it for the averageRate pair.
 */
package unnamed;

public final class PeakInvocationRateThirdRounder extends AbstractFunction1 implements asE {
    public final double roundValue(double value) {
        return arX.MODULE$.a(value);
    }

    @Override
    public final Object apply(Object o) {
        return new OrderedValue(roundValue(NumberBoxer.unboxToDouble(o)));
    }

    public PeakInvocationRateThirdRounder(PeakInvocationRateMetrics metrics) {
    }
}

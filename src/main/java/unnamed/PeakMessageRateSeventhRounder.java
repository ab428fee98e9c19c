/*
 * Unboxes a double, runs it through arX.MODULE$.a and wraps the result in an OrderedValue.
 * PeakMessageRateMetrics.merge passes it for the rate6 pair.
 */
package unnamed;

public final class PeakMessageRateSeventhRounder extends AbstractFunction1 implements asE {
    public final double roundValue(double value) {
        return arX.MODULE$.a(value);
    }

    @Override
    public final Object apply(Object o) {
        return new OrderedValue(roundValue(NumberBoxer.unboxToDouble(o)));
    }

    public PeakMessageRateSeventhRounder(PeakMessageRateMetrics metrics) {
    }
}

/*
 * A single shared instance, published through MODULE$ by the static initializer. It builds
 * PeakInvocationRateMetrics from six typed values through create, or from six boxed ones through
 * apply. Every default is zero: 0.0 for rates and 0L for times.
 */
package unnamed;

public final class PeakInvocationRateMetricsFactory extends AbstractFunction6 implements asE {
    public static PeakInvocationRateMetricsFactory MODULE$;

    static {
        new PeakInvocationRateMetricsFactory();
    }

    @Override
    public final String toString() {
        return "PeakInvocationRateMetrics";
    }

    public PeakInvocationRateMetrics create(double rate, long rateTime, double peakRate, long peakRateTime, double averageRate, long averageRateTime) {
        return new PeakInvocationRateMetrics(rate, rateTime, peakRate, peakRateTime, averageRate, averageRateTime);
    }

    public double defaultRate() {
        return 0.0;
    }

    public long defaultRateTime() {
        return 0L;
    }

    public double defaultPeakRate() {
        return 0.0;
    }

    public long defaultPeakRateTime() {
        return 0L;
    }

    public double defaultAverageRate() {
        return 0.0;
    }

    public long defaultAverageRateTime() {
        return 0L;
    }

    @Override
    public Object apply(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        // Arguments are unboxed in positional order, doubles at even positions and longs at odd
        // ones, matching the constructor's value-then-time layout.
        return create(NumberBoxer.unboxToDouble(o), NumberBoxer.unboxToLong(o1), NumberBoxer.unboxToDouble(o2), NumberBoxer.unboxToLong(o3), NumberBoxer.unboxToDouble(o4), NumberBoxer.unboxToLong(o5));
    }

    private PeakInvocationRateMetricsFactory() {
        MODULE$ = this;
    }
}

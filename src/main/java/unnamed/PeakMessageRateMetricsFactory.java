/*
 * A single shared instance, published through MODULE$ when the static initializer runs. It
 * supplies a default for each of the sixteen PeakMessageRateMetrics constructor arguments: 0.0 for
 * each rate and 0L for each time. Because no default is NaN, two instances built from all defaults
 * compare equal.
 */
package unnamed;

public final class PeakMessageRateMetricsFactory extends CompanionFunction16 implements asE {
    public static PeakMessageRateMetricsFactory MODULE$;

    static {
        new PeakMessageRateMetricsFactory();
    }

    @Override
    public final String toString() {
        return "PeakMessageRateMetrics";
    }

    public double defaultRate1() {
        return 0.0;
    }

    public long defaultRate1Time() {
        return 0L;
    }

    public double defaultRate2() {
        return 0.0;
    }

    public long defaultRate2Time() {
        return 0L;
    }

    public double defaultRate3() {
        return 0.0;
    }

    public long defaultRate3Time() {
        return 0L;
    }

    public double defaultRate4() {
        return 0.0;
    }

    public long defaultRate4Time() {
        return 0L;
    }

    public double defaultRate5() {
        return 0.0;
    }

    public long defaultRate5Time() {
        return 0L;
    }

    public double defaultRate6() {
        return 0.0;
    }

    public long defaultRate6Time() {
        return 0L;
    }

    public double defaultRate7() {
        return 0.0;
    }

    public long defaultRate7Time() {
        return 0L;
    }

    public double defaultRate8() {
        return 0.0;
    }

    public long defaultRate8Time() {
        return 0L;
    }

    private PeakMessageRateMetricsFactory() {
        MODULE$ = this;
    }
}

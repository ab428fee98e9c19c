/*
 * A single shared instance, published through MODULE$ when the static initializer runs, that
 * supplies a default for each of the eleven MetadataStatsMetrics fields. Each aDL position
 * evaluates arX.MODULE$.c().a(aDk.MODULE$) afresh and casts the result to aDL. The three Flow
 * positions all return the shared EmptyFlow.MODULE$.
 */
package unnamed;

public final class MetadataStatsMetricsFactory extends CompanionFunction11 implements asE {
    public static MetadataStatsMetricsFactory MODULE$;

    static {
        new MetadataStatsMetricsFactory();
    }

    @Override
    public final String toString() {
        return "MetadataStatsMetrics";
    }

    public aDL defaultSizeMin() {
        // A result that is not an aDL throws ClassCastException here. The same expression and cast
        // repeat in every aDL default below.
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public aDL defaultSizeMax() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public Flow defaultSizeHistogram() {
        return EmptyFlow.MODULE$;
    }

    public aDL defaultTimeMin() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public aDL defaultTimeMax() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public aDL defaultTimeSum() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public Flow defaultTimeHistogram() {
        return EmptyFlow.MODULE$;
    }

    public aDL defaultMetricMin() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public Flow defaultMetricHistogram() {
        return EmptyFlow.MODULE$;
    }

    public aDL defaultExtraMin() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    public aDL defaultExtraMax() {
        return (aDL) arX.MODULE$.c().a(aDk.MODULE$);
    }

    private MetadataStatsMetricsFactory() {
        MODULE$ = this;
    }

    /** The default count of the delta set (the seventh field). */
    public Flow defaultDeltaCount() {
        // Delegates, so it always returns the same value as defaultTimeHistogram.
        return defaultTimeHistogram();
    }

    /** The default count of the gamma set (the ninth field). */
    public Flow defaultGammaCount() {
        // Delegates, so it always returns the same value as defaultMetricHistogram.
        return defaultMetricHistogram();
    }
}

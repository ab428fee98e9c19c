/*
 * A single shared instance, published in MODULE$ by the private constructor when the static
 * initializer runs. It builds MetadataStats either from typed arguments through create or from
 * four untyped ones through apply, and it supplies default values for some of the fields.
 */
package unnamed;

public final class MetadataStatsFactory extends AbstractFunction4 implements asE {
    public static MetadataStatsFactory MODULE$;

    static {
        new MetadataStatsFactory();
    }

    @Override
    public final String toString() {
        return "MetadataStats";
    }

    public MetadataStats create(TimeRange sizeStats, Scope timeStats, MetadataStatsMetrics metrics, Uuid extraStats) {
        return new MetadataStats(sizeStats, timeStats, metrics, extraStats);
    }

    public Uuid defaultExtraStats() {
        return new Uuid();
    }

    public MetadataStatsMetrics defaultMetrics() {
        // Calls each MetadataStatsMetricsFactory default once, in the constructor's
        // eleven-argument order: eight aDL values, with the three Flow defaults at the third,
        // seventh and ninth places.
        return new MetadataStatsMetrics(MetadataStatsMetricsFactory.MODULE$.defaultSizeMin(), MetadataStatsMetricsFactory.MODULE$.defaultSizeMax(), MetadataStatsMetricsFactory.MODULE$.defaultSizeHistogram(), MetadataStatsMetricsFactory.MODULE$.defaultTimeMin(), MetadataStatsMetricsFactory.MODULE$.defaultTimeMax(), MetadataStatsMetricsFactory.MODULE$.defaultTimeSum(), MetadataStatsMetricsFactory.MODULE$.defaultTimeHistogram(), MetadataStatsMetricsFactory.MODULE$.defaultMetricMin(), MetadataStatsMetricsFactory.MODULE$.defaultMetricHistogram(), MetadataStatsMetricsFactory.MODULE$.defaultExtraMin(), MetadataStatsMetricsFactory.MODULE$.defaultExtraMax());
    }

    public Uuid defaultTimeStats() {
        return new Uuid();
    }

    @Override
    public Object apply(Object o, Object o1, Object o2, Object o3) {
        // Arguments are cast in positional order, so a value of the wrong type throws
        // ClassCastException before create runs.
        return create((TimeRange) o, (Scope) o1, (MetadataStatsMetrics) o2, (Uuid) o3);
    }

    private MetadataStatsFactory() {
        MODULE$ = this;
    }
}

package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

/**
 * Percentile aggregator for the spans of one query.
 */
public class StatsQueryRunner implements StatsSink {
    
    private final PercentilesSpanStats request;

    /**
     * An all-time range uses a WindowedCounter, and any other range uses a ReservoirSampler. Both
     * are sized by the group limit of the request's scope.
     */
    public Sampler createCollector() {
        TimeRange range = request.getPattern().getTimeRange();
        TimeRange allTime = PeriodUnits$.MODULE$.allTime();
        Sampler sampler;
        if (allTime == null ? range == null : allTime.equals(range)) {
            sampler = new WindowedCounter(getOwner().groupLimit(request.getScope()));
        } else {
            sampler = new ReservoirSampler(getOwner().groupLimit(request.getScope()));
        }
        return sampler;
    }
    
    private final PercentileCalculator aggregator;

    public PercentileCalculator getAggregator() {
        return aggregator;
    }

    @Override
    public void persist(final Span span) {
        // Records each span's duration together with its timestamp.
        getAggregator().add(span.getTiming().getDuration(), span.getTimestamp());
    }

    /**
     * Each configured percentile string is paired with its value, truncated to long. The order of
     * getAnalyzerExtension must match percentiles() for the pairs to line up.
     */
    public PercentilesSpanStats runQuery() {
        KindSeq values = (KindSeq) getAggregator().valuesAt(getOwner().getAnalyzerExtension())
                .map(new DoubleToLongFunction(this), ArrayCollections$.MODULE$.canBuildFrom());
        StatsSummary summary = ((MemoryAnalyzeQuery) Predef$.MODULE$.mapFactory().apply(AnalyzeExtensionKey$.MODULE$))
                .addAll((EntrySource) ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getOwner().getAnalysisContext())).percentiles().toList()
                        .zip((ZipSource) values, ArrayCollections$.MODULE$.canBuildFrom()));
        return PercentilesSpanStatsFactory$.MODULE$.create(
                request.getPattern(),
                request.getScope(),
                request.getKey(),
                getAggregator().count(),
                new KindWrapper(summary),
                request.getSettings(),
                getOwner().getAnalysisContext());
    }

    public TraceStatsAnalyzer getOwner() {
        return owner;
    }

    @Override
    public Object getAggregatorValue() {
        return runQuery();
    }

    /**
     * The aggregator is built last, because createCollector reads both the request and the owner.
     */
    public StatsQueryRunner(final TraceStatsAnalyzer m, final PercentilesSpanStats request) {
        this.request = request;
        if (m == null)
            throw new NullPointerException();
        owner = m;
        aggregator = new PercentileCalculator(createCollector());
    }

    public final TraceStatsAnalyzer owner;

}

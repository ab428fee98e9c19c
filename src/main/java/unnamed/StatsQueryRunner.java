/*
 * Collects span durations for one PercentilesSpanStats request and turns them into a new stats
 * value. The constructor picks a sampler in createCollector and wraps it in a
 * PercentileCalculator. persistEvent feeds spans in, and value or runQuery read the owner's
 * percentile fractions back as longs, keyed by the configured percentile strings.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

/**
 * Percentile aggregator for the spans of one query.
 */
public class StatsQueryRunner implements SpanStatsPersister {
    
    private final PercentilesSpanStats request;

    /**
     * A request whose period equals the all-time period gets a WindowedCounter, and any other
     * period gets a ReservoirSampler. Both are sized by the owner's groupLimit for
     * request.actorName(). The equality check is null-safe.
     */
    public Sampler createCollector() {
        Address range = request.actorRef().getPeriod();
        Address allTime = PeriodUnits.MODULE$.getAll();
        Sampler sampler;
        if (allTime == null ? range == null : allTime.equals(range)) {
            sampler = new WindowedCounter(getOwner().groupLimit(request.actorName()));
        } else {
            sampler = new ReservoirSampler(getOwner().groupLimit(request.actorName()));
        }
        return sampler;
    }
    
    private final PercentileCalculator aggregator;

    public PercentileCalculator getAggregator() {
        return aggregator;
    }

    @Override
    public void persistEvent(final Span span) {
        // Records each span's duration (nanoseconds) as many times as it was sampled.
        getAggregator().add(span.kind().toNanos(), span.count());
    }

    /**
     * Values are read at the owner's parsed fractions, such as 0.5 and 0.95, and truncated to
     * long. They are then zipped with the configured percentile strings in the same order. The
     * result keeps the request's other parts and takes the aggregator's count.
     */
    public PercentilesSpanStats runQuery() {
        KindSeq values = (KindSeq) getAggregator().valuesAt(getOwner().getAnalyzerExtension())
                .map(new DoubleToLongFunction(this), ArrayCollections$.MODULE$.canBuildFrom());
        StatsSummary summary = KindMap
                .fromPairs(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getOwner().getSettings())).percentiles().toList()
                        .zip(values, ArrayCollections$.MODULE$.canBuildFrom()));
        return PercentilesSpanStatsFactory.MODULE$.create(
                request.actorRef(),
                request.actorName(),
                request.label(),
                getAggregator().count(),
                new KindWrapper(summary),
                request.histogram(),
                getOwner().getSettings());
    }

    public TraceStatsAnalyzer getOwner() {
        return owner;
    }

    @Override
    public Object value() {
        return runQuery();
    }

    public StatsQueryRunner(final TraceStatsAnalyzer m, final PercentilesSpanStats request) {
        this.request = request;
        if (m == null)
            throw new NullPointerException();
        owner = m;
        // createCollector reads getOwner, so owner must be assigned before the aggregator is
        // built.
        aggregator = new PercentileCalculator(createCollector());
    }

    public final TraceStatsAnalyzer owner;

}

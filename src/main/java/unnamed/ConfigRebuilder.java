/*
 * Accumulates spans onto running totals seeded from an existing SummarySpanStats and rebuilds a
 * stats record from them. persistEvent adds each span, and value returns a freshly built record.
 */
package unnamed;

public
class ConfigRebuilder implements SpanStatsPersister {
    private final SummarySpanStats config;
    private final RunningTotals state;
    public final SummarySpanStatsActor owner;
    public RunningTotals getState() {
        return state;
    }
    @Override
    public void persistEvent(Span span) {
        // Each span adds the nanosecond value of its kind, together with its count.
        getState().add(span.kind().toNanos(), span.count());
    }

    public SummarySpanStats buildConfig() {
        // Time range, names and details come from the seed, while count, sum, min, max and mean
        // come from the running state, which already includes the seed's figures.
        return new SummarySpanStats(config.getTimeRange(), config.actorName(), config.getName(), getState().count(), getState().weightedSum(), getState().min(), getState().max(), getState().mean(), config.getDetails());
    }

    @Override
    public Object value() {
        return buildConfig();
    }

    public ConfigRebuilder(SummarySpanStatsActor actor, SummarySpanStats stats) {
        config = stats;
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
        state = new RunningTotals(stats.getCount(), stats.getTotalDuration(), stats.getMinDuration(), stats.getMaxDuration());
    }
}

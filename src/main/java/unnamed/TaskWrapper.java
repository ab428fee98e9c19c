/*
 * A SpanStatsPersister that ignores every span and always returns the SummarySpanStats it was
 * built with, unlike ConfigRebuilder, which accumulates spans into new totals.
 */
package unnamed;

public
class TaskWrapper implements SpanStatsPersister {
    private final SummarySpanStats config;
    public final SummarySpanStatsActor owner;
    @Override
    public void persistEvent(Span span) {}

    public SummarySpanStats getConfig() {
        return config;
    }

    @Override
    public Object value() {
        return getConfig();
    }

    public TaskWrapper(SummarySpanStatsActor actor, SummarySpanStats stats) {
        config = stats;
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
    }
}

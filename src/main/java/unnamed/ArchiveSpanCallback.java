/*
 * Per-key callback that processSpanEvent runs over each element buildSpanStats yields for one
 * span: it fetches or creates that key's stats holder, stores the span in it, then records the
 * span's end time.
 */
package unnamed;

public final class ArchiveSpanCallback extends AbstractFunction1 implements Function0 {
    private final StatsProcessor processor;
    private final Span event;

    public final void onArchived(Object traceRef) {
        ((SpanStatsPersister) processor.spanStatsFor(traceRef)).persistEvent(event);
        // recordSpan puts the key into the pending map and counts it only on first sight, so the
        // next window flush includes it.
        processor.recordSpan(traceRef, event.getEndTime());
    }

    @Override
    public final Object apply(Object object) {
        onArchived(object);
        return UnitValue.UNIT;
    }

    public ArchiveSpanCallback(StatsProcessor processor, Span event) {
        if (processor == null)
            throw new NullPointerException();
        else
            this.processor = processor;
        this.event = event;
    }
}

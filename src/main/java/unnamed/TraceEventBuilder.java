package unnamed;

import com.typesafe.atmos.trace.MarkerEnded;

public final class TraceEventBuilder extends AbstractFunction1 implements Function0 {
    private final EventFilter markerSource;
    private final NodeRecord traceEvent;
    private final AnalysisContext traceMeta;

    /**
     * Builds a span with a fresh id, running from the series' last (oldest) event to traceEvent.
     * The start time is that event's timestamp and the end time is traceEvent's. A MarkerEnded
     * payload supplies the name; otherwise the filter kind's name is used.
     */
    public final Span buildTraceEvent(TimeSeries series) {
        Uuid id = UuidFactory.MODULE$.create();
        NodeRecord marker = (NodeRecord) series.last();
        boolean sampled = markerSource.matchesSequence(series);
        TimeSpan actorInfo = markerSource.elapsed(marker, traceEvent, traceMeta);
        EventPayload payload = traceEvent.getPayload();
        String name;
        if ((payload instanceof MarkerEnded)) {
            MarkerEnded ended = (MarkerEnded) payload;
            name = ended.getName();
        } else {
            name = markerSource.kind.shortName();
        }
        return new Span(id, marker.getTraceId(), name, marker.getTimestamp(), actorInfo, marker.getSampled(), sampled,
                marker.getId(), traceEvent.getId());
    }

    @Override
    public final Object apply(Object v1) {
        return buildTraceEvent((TimeSeries) v1);
    }

    /**
     * Only markerSource is checked for null here.
     */
    public TraceEventBuilder(EventFilter markerSource, NodeRecord traceEvent, AnalysisContext traceMeta) {
        if (markerSource == null)
            throw new NullPointerException();
        else
            this.markerSource = markerSource;
        this.traceEvent = traceEvent;
        this.traceMeta = traceMeta;
    }
}

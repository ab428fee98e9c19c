/*
 * Turns each span of a Spans message into twenty histogram updates: five windows times four
 * scopes. Each update reads the current histogram from the store or creates it, adds the span and
 * writes it back. The keys of counted spans go to the duplicate store only after the whole batch,
 * and the sender then gets an ack.
 */
package unnamed;

/**
 * Keeps span duration histograms: for each span of a Spans batch, per time window (minute, hour,
 * day, month and all time, at the span's end) and scope (any, the node, the actor system, both),
 * the span's duration is counted (times its sample count) into the histogram of its span type,
 * whose buckets StorageAnalyzer gives. The updated histograms go to the store. A span whose start
 * and end events were counted before (its key is in the duplicates store) is not counted again.
 */
public class SpanHistogramActor extends AbstractActorBehavior {
    private final KeyedDispatcher store;
    private final TraceStore traces;
    private final DuplicateStore duplicates;

    public SpanHistogramActor(KeyedDispatcher store, TraceStore traces, DuplicateStore duplicates) {
        this.store = store;
        this.traces = traces;
        this.duplicates = duplicates;
        ActorCells.initialize(this);
    }

    public void count(KindSeq spans) {
        ListBuilder counted = new ListBuilder();
        for (Object s : spans.asJava()) {
            Span span = (Span) s;
            // The key includes this actor's own name, so another actor counting the same span
            // keeps its own separate duplicate record.
            ProcessedSpanKey key = new ProcessedSpanKey(getSelf().getPath().getName(), span.getSpanTypeName(),
                span.startSeries(), span.endSeries());
            Flow end = traces.lookup(span.endSeries());
            // A span whose end event is not in the trace store is skipped and not recorded, so a
            // later batch can still count it.
            if (end.isEmpty() || duplicates.isDuplicate(key)) {
                continue;
            }
            counted.add(key);
            NodeRecord event = (NodeRecord) end.get();
            Flow node = new KindWrapper(event.getNode());
            Flow system = new KindWrapper(event.getActorSystem());
            Flow none = EmptyFlow.MODULE$;
            // For example, a span whose end event has node n and system s adds to the histograms
            // for any, (n), (s) and (n, s).
            Scope[] scopes = {scope(none, none), scope(node, none), scope(none, system), scope(node, system)};
            long time = span.getEndTime();
            TimeRangeFactory ranges = TimeRangeFactory.MODULE$;
            // Every window contains the end time; the last one uses the all-time period.
            TimeRange[] windows = {ranges.minuteRange(time, 1), ranges.hourRange(time, 1), ranges.dayRange(time, 1),
                ranges.monthRange(time, 1), ranges.forPeriod(time, PeriodUnits.MODULE$.getAll())};
            for (TimeRange window : windows) {
                for (Scope scope : scopes) {
                    Flow known = store.lookup(window, scope, span.getSpanTypeName());
                    HistogramSpanStats stats = known.isEmpty()
                        ? StorageAnalyzer.MODULE$.create(window, scope, span.getSpanTypeName(), getContext().getSystem())
                        : (HistogramSpanStats) known.get();
                    // The duration is added in nanoseconds, weighted by the span's sample count.
                    stats = stats.add(span.kind().toNanos(), span.count());
                    // Later spans of the batch read the store, so each update is stored at once.
                    store.subscribeStream(KindSeq.of(stats));
                }
            }
        }
        // Recorded once per batch, after every update of the batch is stored.
        duplicates.recordAll(counted.build());
    }

    private static Scope scope(Flow node, Flow system) {
        ScopeCompanion c = ScopeCompanion.MODULE$;
        // Only node and system vary; every other part of the scope is empty.
        return c.create(c.emptySpanName(), c.emptyTags(), node, c.emptyLogs(), system, c.emptyLinks(), c.emptyResources());
    }

    @Override
    public PartialFunction receive() {
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object message) {
                return message instanceof Spans;
            }

            @Override
            public Object applyOrElse(Object message, Transform fallback) {
                if (message instanceof Spans) {
                    count(((Spans) message).getSpans());
                    // No ack is sent when the message has no sender.
                    if (getSender() != null) {
                        Publisher.MODULE$.wrap(getSender()).tell(SimpleAckMessage.MODULE$, getSelf());
                    }
                    return UnitValue.UNIT;
                }
                return fallback.apply(message);
            }
        };
    }
}

/*
 * Spawns TraceStatsAnalyzer and SpanBuilderActor over one shared trace cache, puts the trace tree
 * of ten marker spans into the cache, sends the events to the builder, which hands built spans on
 * to the analyzer, and polls the store for the "db" percentiles of the minute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.MarkerEnded;
import com.typesafe.atmos.trace.MarkerStarted;
import org.junit.After;
import org.junit.Test;

/**
 * Ten "db" marker spans of 1 to 10 ms fed through the span builder into the percentiles analyzer:
 * the stored percentile stats of their minute hold the sample count and the configured
 * percentiles (5,25,50,75,95,99) of the durations in nanoseconds.
 */
public class SpanPercentilesTest {
    /**
     * A multiple of 60,000 ms, so spans starting 1 to 10 seconds after it all fall in one minute.
     */
    private static final long MINUTE_START = 1700000040000L;

    private final AnalysisContext system;

    public SpanPercentilesTest() {
        ConfigData config = ConfigLoader.newConfig();
        // hand the stats to the store after every batch rather than once a minute
        config.put("atmos.analytics.window-size", "0");
        system = new AnalysisContext("percentiles", config);
    }

    @After
    public void stop() {
        system.onStop();
    }

    @Test
    public void percentilesOfSpanDurations() throws Exception {
        // Shared by the builder and the analyzer, and filled with the events' trace tree before
        // the events are sent.
        final TraceCache traces = new TraceCache(100);
        final NamedExprNode store = new NamedExprNode();
        final DuplicatesDetector duplicates = new DuplicatesDetector(system);
        ActorRef percentiles = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new TraceStatsAnalyzer(EmptyFlow.MODULE$, store, traces, duplicates, EmptyFlow.MODULE$);
            }
        }), "PercentilesSpanStats");
        // The actors the builder passes its built spans to, here only the analyzer.
        final KindSeq targets = KindSeq.of(percentiles);
        ActorRef builder = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanBuilderActor(traces, new BufferedStore(100), targets);
            }
        }), "SpanBuilder");

        KindSeq events = KindSeq.of();
        // Span ms starts ms seconds after the minute start and lasts ms times 1,000,000 ns, so
        // durations run from 1 to 10 ms.
        for (int ms = 1; ms <= 10; ms++) {
            events = events.appendAll(markers(MINUTE_START + ms * 1000, ms * 1000000L));
        }
        traces.handle(new TraceTree(KindSeq.of(new FilterEvents(events))));
        Publisher.MODULE$.wrap(builder).tell(new FilterEvents(events), null);

        // The one-minute range containing the first span's start.
        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(MINUTE_START + 1000, 1);
        // Every scope part is empty, so the stats looked up are not narrowed to any part.
        Scope anyScope = ScopeCompanion.MODULE$.create(EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$,
            EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        Flow stats = EmptyFlow.MODULE$;
        // Up to 100 rounds of 50 ms, about five seconds, until the store has the stats.
        for (int i = 0; i < 100 && stats.isEmpty(); i++) {
            Thread.sleep(50);
            stats = store.fetchNamedStats(minute, anyScope, "db");
        }
        assertTrue("no percentiles stored", stats.isDefined());
        PercentilesSpanStats p = (PercentilesSpanStats) stats.get();
        // timestamp holds the sample count, one per span.
        assertEquals(10L, p.timestamp());
        KindMap values = (KindMap) p.summary();
        // With ten samples the 5th percentile is the smallest, 1 ms; the 99th is at rank 0.99
        // times 10 = 9.9, nine tenths of the way from 9 to 10 ms, so 9,900,000 ns.
        assertEquals(1000000L, values.apply("5"));
        assertEquals(2500000L, values.apply("25"));
        assertEquals(5000000L, values.apply("50"));
        assertEquals(7500000L, values.apply("75"));
        assertEquals(9900000L, values.apply("99"));
    }

    /** A MarkerStarted and, after the given nanoseconds, a MarkerEnded named "db" in one trace. */
    private static KindSeq markers(long millis, long nanos) {
        // Both events share the trace and local ids, and the start event's id is passed again to
        // the end event, tying the end to its start.
        Uuid trace = new Uuid();
        Uuid local = new Uuid();
        Uuid started = new Uuid();
        NodeRecord start = new NodeRecord(new MarkerStarted("db"), started, trace, local, null, 1, "node1", "host1",
            "sys", millis, 1000L);
        // The wall time moves by the whole milliseconds of the duration, while the nano time moves
        // by the exact nanoseconds from the same base of 1000.
        NodeRecord end = new NodeRecord(new MarkerEnded("db"), new Uuid(), trace, local, started, 1, "node1", "host1",
            "sys", millis + nanos / 1000000L, 1000L + nanos);
        return KindSeq.of(start, end);
    }
}

/*
 * Spawns three span actors, for the time series, the summary and the histogram, sharing one trace
 * cache and one duplicates detector, and a SpanBuilderActor given all three as targets. The test
 * sends two spans, waits for the summary, sends them again with a third, and waits for the count
 * to reach 3. It then reads the time series and histogram back over HTTP: the stores those actors
 * wrote to are handed to SpanQueryTest.serve, so the queries answer from what the actors recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.MarkerEnded;
import com.typesafe.atmos.trace.MarkerStarted;
import org.junit.After;
import org.junit.Test;

/**
 * Marker events fed through the span builder become "db" spans whose statistics the span actors
 * keep: a summary (count, total, least, greatest, mean duration), a time series point per span,
 * which the span time series query answers (durations in microseconds), and the count of the 1-10
 * ms bucket of the duration histogram query, on the configured or the given boundaries. Events
 * sent again are not counted again.
 */
public class SpanStatisticsTest {
    /**
     * A multiple of 60,000 ms, so spans starting one to three seconds after it share one minute.
     */
    private static final long MINUTE_START = 1700000040000L;

    private final AnalysisContext system;

    public SpanStatisticsTest() {
        ConfigData config = ConfigLoader.newConfig();
        config.put("atmos.query.http.port", "0");
        system = new AnalysisContext("spans", config);
    }

    @After
    public void stop() {
        system.onStop();
    }

    @Test
    public void markerSpansGiveCountsAndDurations() throws Exception {
        final TraceCache traces = new TraceCache(100);
        final SnapshotStatsRecorder summaries = new SnapshotStatsRecorder();
        final ActorStatsRecorder series = new ActorStatsRecorder();
        final BufferedStore spanIndex = new BufferedStore(100);
        final DuplicatesDetector duplicates = new DuplicatesDetector(system);
        ActorRef timeSeries = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new TraceAnalyzerActor(EmptyFlow.MODULE$, series, traces, duplicates, EmptyFlow.MODULE$);
            }
        }), "SpanTimeSeries");
        ActorRef summary = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SummarySpanStatsActor(EmptyFlow.MODULE$, summaries, traces, duplicates, EmptyFlow.MODULE$);
            }
        }), "SummarySpanStats");
        final MethodStatsCollector histograms = new MethodStatsCollector();
        ActorRef histogram = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanHistogramActor(histograms, traces, duplicates);
            }
        }), "SpanHistogram");
        final KindSeq targets = KindSeq.of(timeSeries, summary, histogram);
        ActorRef builder = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanBuilderActor(traces, spanIndex, targets);
            }
        }), "SpanBuilder");

        // Two "db" spans of 3 ms and 5 ms (by nano time) in one minute, on one node.
        KindSeq events = KindSeq.of(
            markers(MINUTE_START + 1000, 3000000L),
            markers(MINUTE_START + 2000, 5000000L)).flatMap(new AbstractFunction1() {
                @Override
                public Object apply(Object pair) {
                    // The identity function lets flatMap flatten the two wrapped pairs into four
                    // events in time order.
                    return pair;
                }
            });
        // The cache gets the events' trace tree before the builder is sent them.
        traces.handle(new TraceTree(KindSeq.of(new FilterEvents(events))));
        Publisher.MODULE$.wrap(builder).tell(new FilterEvents(events), null);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(MINUTE_START + 1000, 1);
        Scope anyScope = ScopeCompanion.MODULE$.create(EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$,
            EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        Flow stats = EmptyFlow.MODULE$;
        // Up to 100 rounds of 50 ms, about five seconds, until the summary is stored.
        for (int i = 0; i < 100 && stats.isEmpty(); i++) {
            Thread.sleep(50);
            stats = summaries.fetchNamedSpan(minute, anyScope, "db");
        }
        assertTrue("no summary stored", stats.isDefined());
        SummarySpanStats s = (SummarySpanStats) stats.get();
        assertEquals(2L, s.getCount());
        // 3 ms + 5 ms = 8,000,000 ns; the mean is 8,000,000 / 2 = 4,000,000.
        assertEquals(8000000L, s.getTotalDuration());
        assertEquals(3000000L, s.getMinDuration());
        assertEquals(5000000L, s.getMaxDuration());
        assertEquals(4000000.0, s.getMeanDuration(), 0.001);


        // The same events again, with one more 4 ms span: the spans seen before are not counted again.
        KindSeq more = markers(MINUTE_START + 3000, 4000000L);
        // Only the new trace goes into the cache; the earlier two are already there.
        traces.handle(new TraceTree(KindSeq.of(new FilterEvents(more))));
        // Six events: the four sent before and the new pair.
        Publisher.MODULE$.wrap(builder).tell(new FilterEvents(events.appendAll(more)), null);
        // Polls while the count is still 2, refetching the summary each round, for up to about
        // five seconds.
        for (int i = 0; i < 100 && s.getCount() == 2; i++) {
            Thread.sleep(50);
            s = (SummarySpanStats) summaries.fetchNamedSpan(minute, anyScope, "db").get();
        }
        // Three, not five: the two spans sent again are not recounted, and the total is 8 ms + 4
        // ms = 12,000,000 ns.
        assertEquals(3L, s.getCount());
        assertEquals(12000000L, s.getTotalDuration());
        // The span index holds one entry per distinct span in the minute.
        assertEquals(3, spanIndex.fetchIndexed(minute, 1, 10).size());

        spray.can.HttpServer server = SpanQueryTest.serve(system, series, histograms);
        try {
            String[] answer = SpanQueryTest.get(server, "/monitoring/span/timeseries/db"
                + "?rangeType=minute&startTime=2023-11-14T22:14&endTime=2023-11-14T22:14");
            assertEquals("200", answer[0]);
            // One point per span at its start time in milliseconds, with its duration in
            // microseconds: 3,000,000 ns becomes 3000. The range ends 59,999 ms after the minute
            // start.
            assertEquals("{\"timeRange\":{\"startTime\":1700000040000,\"endTime\":1700000099999,\"rangeType\":\"minutes\"},"
                + "\"spanTypeName\":\"db\",\"points\":[[1700000041000,3000],[1700000042000,5000],[1700000043000,4000]]}",
                answer[1]);
            String[] buckets = SpanQueryTest.get(server, "/monitoring/span/histogram/db"
                + "?rangeType=minute&startTime=2023-11-14T22:14&endTime=2023-11-14T22:14");
            assertEquals("200", buckets[0]);
            // The configured boundaries give six buckets, from below 100 µs to above 1,000,000 µs;
            // spans of 3000, 4000 and 5000 µs all lie between 1000 and 10000, the third bucket.
            assertTrue(buckets[1], buckets[1].endsWith("\"bucketBoundaries\":[100,1000,10000,100000,1000000],"
                + "\"bucketBoundariesUnit\":\"microseconds\",\"buckets\":[0,0,3,0,0,0]}"));
            // Boundaries given in the query are microseconds too.
            buckets = SpanQueryTest.get(server, "/monitoring/span/histogram/db?bucketBoundaries=1000,5000,10000"
                + "&rangeType=minute&startTime=2023-11-14T22:14&endTime=2023-11-14T22:14");
            // Three boundaries give four buckets; the 5000 µs span counts in the second bucket, so
            // a value equal to a boundary falls in the bucket that ends there.
            assertTrue(buckets[1], buckets[1].endsWith("\"bucketBoundaries\":[1000,5000,10000],"
                + "\"bucketBoundariesUnit\":\"microseconds\",\"buckets\":[0,3,0,0]}"));
        } finally {
            // Only the server is stopped here; the context is stopped after the test.
            server.stop();
        }
    }

    /** A MarkerStarted and, after the given nanoseconds, a MarkerEnded named "db" in one trace. */
    private static KindSeq markers(long millis, long nanos) {
        // The same pair as in the percentiles test: trace and local ids shared by both events, the
        // start's id passed again to the end, and nano times that differ by exactly the duration.
        Uuid trace = new Uuid();
        Uuid local = new Uuid();
        Uuid started = new Uuid();
        NodeRecord start = new NodeRecord(new MarkerStarted("db"), started, trace, local, null, 1, "node1", "host1",
            "sys", millis, 1000L);
        NodeRecord end = new NodeRecord(new MarkerEnded("db"), new Uuid(), trace, local, started, 1, "node1", "host1",
            "sys", millis + nanos / 1000000L, 1000L + nanos);
        return KindSeq.of(start, end);
    }
}

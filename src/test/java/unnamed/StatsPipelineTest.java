/*
 * Drives one batch of trace events through an analyzer context built on a socket trace receiver.
 * It then polls the metrics, span and dispatcher stores until each one answers for the events'
 * minute. The context and receiver are shared with the @After method, which closes the receiver's
 * connections before it stops the context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.DispatcherStatus;
import com.typesafe.atmos.trace.EventStreamError;
import org.junit.After;
import org.junit.Test;

public class StatsPipelineTest {
    private final AnalysisContext system = new AnalysisContext("stats-pipeline-test", ConfigLoader.newConfig());
    private SocketTraceReceiver receiver;

    @After
    public void stop() {
        if (receiver != null) {
            receiver.closeConnections();
        }
        system.onStop();
    }

    /**
     * Wraps a payload as a record from node pipeline-node and system pipeline-system with fresh
     * ids. The time is in milliseconds, and the last field is the same instant in nanoseconds, so
     * 5 becomes 5000000.
     */
    static NodeRecord event(EventPayload payload, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, "pipeline-node", "host", "pipeline-system", time, time * 1000000L);
    }

    @Test
    public void batchSentToTheAnalyzerContextEndsUpInTheStatsStores() throws Exception {
        ConfigData config = ConfigLoader.newConfig();
        // Port 0 lets the system pick a free port. The receiver is kept in the field so that
        // stop() closes it even when an assertion fails.
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(config), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        long t = System.currentTimeMillis();
        ActorRef analyzer = analyzers.getAnalyzerAlpha();
        String actorPath = "akka://pipeline-system/user/a";
        // Sends four events at the same time t: two stream errors, one actor receive for
        // actorPath, and one dispatcher status whose pool statistics carry the 3 that the last
        // assertion reads back as the thread count.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new EventStreamError("boom"), t),
                event(new EventStreamError("bang"), t),
                event(new ActorReceived(new ActorInfo(actorPath, EmptyFlow.MODULE$, false, false, DispatcherRef.EMPTY), "m"), t),
                event(new DispatcherStatus("pipeline-dispatcher", "fork-join", new PoolStats(1, 8, 60000L, "pool", 3, 2L, 0L, 0L, 0L, 0L)), t))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        Flow errors = EmptyFlow.MODULE$;
        KindSeq series = KindSeq.of();
        ScopeCompanion scopes = ScopeCompanion.MODULE$;
        Scope actor = scopes.create(new KindWrapper(actorPath), scopes.emptyTags(), scopes.emptyBaggage(), scopes.emptyLogs(), scopes.emptyEvents(),
            scopes.emptyLinks(), scopes.emptyResources());
        Flow actorStats = EmptyFlow.MODULE$;
        long deadline = System.currentTimeMillis() + 10000L;
        // Analysis runs asynchronously, so the stores are queried again every 20 ms until all
        // three are non-empty or 10 seconds pass. The asserts below then report which store stayed
        // empty.
        while ((errors.isEmpty() || series.isEmpty() || actorStats.isEmpty()) && System.currentTimeMillis() < deadline) {
            actorStats = analyzers.getMetricsFactory().lookup(minute, actor);
            errors = analyzers.getSpanDispatcher().lookup(minute, new KindWrapper("pipeline-node"), new KindWrapper("pipeline-system"));
            series = analyzers.getDispatcher().lookupStream(minute, "pipeline-node", "pipeline-system", "pipeline-dispatcher");
            Thread.sleep(20L);
        }
        assertTrue("no error stats stored", !errors.isEmpty());
        // The two EventStreamError events are expected to show up as 2 in the first request count.
        assertEquals(2, ((ErrorStats) errors.get()).getMetrics().getRequests().getFirst());
        assertEquals(1, series.size());
        assertTrue("no actor stats stored", !actorStats.isEmpty());
        assertEquals(1L, ((ActorStats) actorStats.get()).metrics().messageCount());
        assertEquals(3, ((DispatcherTimeSeriesPoint) ((KindSeq) ((DispatcherTimeSeries) series.head()).getPoints()).head()).getValue().getThreadCount());
    }
}

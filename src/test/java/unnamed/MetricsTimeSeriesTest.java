/*
 * Sends a system start, two actor creations, a termination and two SystemMetrics samples for one
 * node through the analyzer. It then polls the system stats accessor for that node's hour series.
 * Each stored point has its sample's event time and thread count. It also holds, in the field read
 * through getMetrics().getTimestamp(), the number of actors running when the sample was taken.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.SysMsgCompleted;
import com.typesafe.atmos.trace.SystemMetrics;
import com.typesafe.atmos.trace.SystemStarted;
import com.typesafe.atmos.trace.TerminateSysMsg$;
import org.junit.After;
import org.junit.Test;

public class MetricsTimeSeriesTest {
    private final AnalysisContext system = new AnalysisContext("metrics-test", ConfigLoader.newConfig());
    private SocketTraceReceiver receiver;

    @After
    public void stop() {
        if (receiver != null) {
            receiver.closeConnections();
        }
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, long time) {
        // Each event gets fresh ids, and its nanosecond time is time * 1000000.
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, "metrics-node", "host", "metrics-system", time, time * 1000000L);
    }

    static SystemMetrics sample(long time, int threads) {
        // Only the thread count changes between samples; it is passed in two places, and every
        // other value is fixed.
        return new SystemMetrics(time, 512L, 256L, 4, threads, 1, threads, 0L, 0L, 10L, 0L, 5L, 100L, 0.5, 0.25, 0.1, EmptyFlow.MODULE$);
    }

    @Test
    public void samplesOfANodeCarryTheRunningActorCountIntoTheHourSeries() throws Exception {
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(ConfigLoader.newConfig()), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        long now = System.currentTimeMillis();
        // If now falls within the last 10 s of its hour, t moves back 20 s so that t through t + 5
        // stay in one hour. For example, now % 3600000 = 3595000 gives t % 3600000 = 3575000.
        long t = now % 3600000L > 3590000L ? now - 20000L : now;
        ActorInfo a = new ActorInfo("akka://s/user/a", EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
        ActorInfo b = new ActorInfo("akka://s/user/b", EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
        ActorRef analyzer = analyzers.getAnalyzerAlpha();
        // started: 0, two actors created: 2, sample, one terminated: 1, sample
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new SystemStarted(t), t),
                event(new ActorCreated(a), t + 1),
                event(new ActorCreated(b), t + 2),
                event(sample(t + 3, 7), t + 3),
                event(new SysMsgCompleted(a, TerminateSysMsg$.MODULE$), t + 4),
                event(sample(t + 5, 9), t + 5))), analyzer);

        TimeRange hour = TimeRangeFactory.MODULE$.hourRange(t, 1);
        Flow series = EmptyFlow.MODULE$;
        long deadline = System.currentTimeMillis() + 10000L;
        while (series.isEmpty() && System.currentTimeMillis() < deadline) {
            // Polls every 20 ms for up to 10 s until the node's series is stored.
            series = analyzers.getSystemStatsAccessor().fetchSystemStats(hour, "metrics-node");
            Thread.sleep(20L);
        }
        assertTrue("no system metrics stored", !series.isEmpty());
        KindSeq points = (KindSeq) ((SystemMetricsTimeSeries) series.get()).getPoints();
        assertEquals(2, points.size());
        SystemMetricsTimeSeriesPoint first = (SystemMetricsTimeSeriesPoint) points.apply(0);
        SystemMetricsTimeSeriesPoint second = (SystemMetricsTimeSeriesPoint) points.apply(1);
        // A point's timestamp is the event time of its sample.
        assertEquals(t + 3, first.getTimestamp());
        // The running count is 2 at the first sample, after a and b were created and before any
        // termination.
        assertEquals(2L, first.getMetrics().getTimestamp());
        assertEquals(7, first.getMetrics().getThreadCount());
        // The completed terminate message for a lowers the running count to 1 by the second
        // sample.
        assertEquals(1L, second.getMetrics().getTimestamp());
        assertEquals(9, second.getMetrics().getThreadCount());
    }
}

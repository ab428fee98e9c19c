/*
 * Feeds ActorReceived events for one node through the analyzer returned by getAnalyzerAlpha. It
 * then polls the StatsSource2 source until the message-rate series for that node and minute is
 * stored. Finally it checks the series' single point for its timestamp and its received and told
 * rates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import org.junit.After;
import org.junit.Test;

public class MessageRateCollectorTest {
    private final AnalysisContext system = new AnalysisContext("rate-test", ConfigLoader.newConfig());
    private SocketTraceReceiver receiver;

    @After
    public void stop() {
        if (receiver != null) {
            receiver.closeConnections();
        }
        system.onStop();
    }

    static NodeRecord received(ActorInfo actor, long time) {
        // Each event gets fresh ids, and its nanosecond time is time * 1000000.
        return new NodeRecord(new ActorReceived(actor, "msg"), new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, "rate-node", "host", "rate-system", time, time * 1000000L);
    }

    @Test
    public void receivedMessagesGiveTheRatePerSecondOfTheirMinute() throws Exception {
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(ConfigLoader.newConfig()), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        long now = System.currentTimeMillis();
        // Rounds now down to the start of its minute and adds 1 s, so t + 1200 stays in the same
        // minute. For example, now = 125500 gives t = 121000, and t + 1200 = 122200 is still below
        // 180000.
        long t = now - now % 60000L + 1000L;
        ActorInfo actor = new ActorInfo("akka://rate-system/user/a", EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
        ActorRef analyzer = analyzers.getAnalyzerAlpha();
        // The event at t + 1200 passes the one second window, so the window is stored with it:
        // 4 messages over 1200 ms give (4 - 1) * 1000 / 1200 = 2.5 per second.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                received(actor, t), received(actor, t + 100), received(actor, t + 200), received(actor, t + 1200))), analyzer);

        // This is the minute range holding t, which also holds the point stored at t + 1200.
        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, 1);
        // The scope sets only the node, rate-node, which matches every event.
        Scope node = ScopeCompanion.MODULE$.create(EmptyFlow.MODULE$, EmptyFlow.MODULE$, new KindWrapper("rate-node"), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        Flow series = EmptyFlow.MODULE$;
        long deadline = System.currentTimeMillis() + 10000L;
        // Polls every 20 ms for up to 10 s, because the rates are stored asynchronously.
        while (series.isEmpty() && System.currentTimeMillis() < deadline) {
            series = analyzers.getStatsSource2().fetchStats(minute, node);
            Thread.sleep(20L);
        }
        assertTrue("no message rates stored", !series.isEmpty());
        KindSeq points = (KindSeq) ((MessageRateTimeSeries) series.get()).getPoints();
        assertEquals(1, points.size());
        MessageRateTimeSeriesPoint point = (MessageRateTimeSeriesPoint) points.head();
        assertEquals(t + 1200, point.getTimestamp());
        assertEquals(2.5, point.getRate().getReceived(), 1e-9);
        // No tell events were sent, so the told rate is zero.
        assertEquals(0.0, point.getRate().getTold(), 1e-9);
    }
}

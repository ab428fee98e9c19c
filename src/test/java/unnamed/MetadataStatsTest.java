/*
 * Sends ActorCreated and ActorReceived events for one node through the analyzer and reads the
 * stored metadata back in two ways. fetchStats returns every path seen, the temp path included.
 * Its accessors carry the node name, the actor system name, the dispatcher value and the tag.
 * fetchDetails with both flags false leaves the temp path out and counts the paths that remain.
 * The two reads use the same minute range and the same node-only scope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import org.junit.After;
import org.junit.Test;

public class MetadataStatsTest {
    private final AnalysisContext system = new AnalysisContext("meta-test", ConfigLoader.newConfig());
    private SocketTraceReceiver receiver;

    @After
    public void stop() {
        if (receiver != null) {
            receiver.closeConnections();
        }
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, "meta-node", "host", "meta-system", time, time * 1000000L);
    }

    static ActorInfo actor(String path) {
        // All actors share the wrapped value meta-dispatcher and the tag meta-tag, so each of
        // those sets holds a single value.
        return new ActorInfo(path, new KindWrapper("meta-dispatcher"), false, true, DispatcherRef.of("meta-tag"));
    }

    @Test
    public void actorsSeenInTracesAreListedWithTheirNodesAndDispatchersWithoutTemporaryOnes() throws Exception {
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(ConfigLoader.newConfig()), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        long now = System.currentTimeMillis();
        // Takes the start of the current minute and adds 1 s, so all four events, at most 3 ms
        // apart, fall in one minute range.
        long t = now - now % 60000L + 1000L;
        ActorRef analyzer = analyzers.getAnalyzerAlpha();
        // Actor a is both created and receives a message, yet it appears only once among the
        // paths; actor $x lives under temp.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new ActorCreated(actor("akka://meta-system/user/a")), t),
                event(new ActorReceived(actor("akka://meta-system/user/a"), "msg"), t + 1),
                event(new ActorCreated(actor("akka://meta-system/user/b")), t + 2),
                event(new ActorCreated(actor("akka://meta-system/temp/$x")), t + 3))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, 1);
        Scope node = ScopeCompanion.MODULE$.create(EmptyFlow.MODULE$, EmptyFlow.MODULE$, new KindWrapper("meta-node"), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        StatsAccessor store = analyzers.getStatsAccessor();
        long deadline = System.currentTimeMillis() + 10000L;
        // Polls every 20 ms for up to 10 s until the analyzer has stored the metadata.
        while (store.fetchStats(minute, node).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20L);
        }
        assertTrue("no metadata stored", !store.fetchStats(minute, node).isEmpty());
        MetadataStatsMetrics stored = ((MetadataStats) store.fetchStats(minute, node).get()).getMetrics();
        // The plain stats keep all three paths, the temp one included.
        assertEquals(DispatcherRef.of("akka://meta-system/user/a", "akka://meta-system/user/b", "akka://meta-system/temp/$x"), stored.getPaths());
        // These accessors hold the node, the actor system, the dispatcher value and the tag from
        // the events, in that order.
        assertEquals(DispatcherRef.of("meta-node"), stored.actorName());
        assertEquals(DispatcherRef.of("meta-system"), stored.actorPath());
        assertEquals(DispatcherRef.of("meta-dispatcher"), stored.actorClass());
        assertEquals(DispatcherRef.of("meta-tag"), stored.sysMsgName());

        // With both flags false the temp path is left out, so two paths remain and getEntryCount
        // wraps 2.
        MetadataStats details = store.fetchDetails(minute, node, false, false);
        assertEquals(DispatcherRef.of("akka://meta-system/user/a", "akka://meta-system/user/b"), details.getMetrics().getPaths());
        assertEquals(new KindWrapper(Integer.valueOf(2)), details.getMetrics().getEntryCount());
    }
}

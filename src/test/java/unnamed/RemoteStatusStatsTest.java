/*
 * Feeds RemoteStatusStats2 two remote status events from node n1 and one remoting lifecycle event
 * from n2, and checks two per-minute records: the one with empty inbound and outbound, covering
 * all nodes, and the one whose inbound is n1. Events are counted under the text of their address,
 * so the totals hold an entry per address while the n1 record holds only the address of the events
 * from n1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.RemotingLifecycle;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class RemoteStatusStatsTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, String node, String actorSystem, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, node, "host", actorSystem, time, time * 1000000L);
    }

    /**
     * Never reports a duplicate, so the status event sent twice is counted twice.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    /**
     * An Address whose only shown behaviour is its text; the stats are keyed by that text, as the
     * lookups by address string show.
     */
    static Address address(final String text) {
        return new Address() {
            @Override
            public String toString() {
                return text;
            }
        };
    }

    @Test
    public void countsRemoteStatusPerNodeAndLifecyclePerActorInEveryGroup() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        final AggregateStatsView store = new AggregateStatsView() {
            // Synchronized on the list because attach runs on the actor's thread while the test
            // reads it.
            public void attach(Folder stats) {
                synchronized (stored) {
                    stored.addAll(stats.toList().asJava());
                }
            }

            public Flow aggregate(TimeRange range, Flow node, Flow actorSystem) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq aggregateSnapshot(TimeRange range, Flow node, Flow actorSystem) {
                return KindSeq.of();
            }
        };
        ActorRef analyzer = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new RemoteStatusStats2(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "remoteStatusStats");
        long t = 1356998400000L + 90000L;
        RemoteStatus status = new RemoteStatus(address("akka://a@h1:2552"), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        RemotingLifecycle lifecycle = new RemotingLifecycle(address("akka://b@h2:2552"), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, DispatcherRef.EMPTY);
        // The same status object twice on n1 and s1, then the lifecycle on n2, all in the minute
        // of t.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(status, "n1", "s1", t),
                event(status, "n1", "s1", t + 1),
                event(lifecycle, "n2", "s1", t + 2))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        RemoteStatusStats all = null;
        RemoteStatusStats n1 = null;
        long deadline = System.currentTimeMillis() + 5000L;
        // Loops until both records are found or five seconds pass, polling every 5 ms.
        while ((all == null || n1 == null) && System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    RemoteStatusStats stats = (RemoteStatusStats) each;
                    // getStatus is compared with the minute range, so it holds the record's time
                    // range; empty inbound and outbound mark the record over all nodes.
                    if (stats.getStatus().equals(minute) && stats.getInbound().isEmpty() && stats.getOutbound().isEmpty()) {
                        all = stats;
                    }
                    // Inbound equal to n1 marks the record narrowed to that node.
                    if (stats.getStatus().equals(minute) && stats.getInbound().equals(new KindWrapper("n1")) && stats.getOutbound().isEmpty()) {
                        n1 = stats;
                    }
                }
            }
            Thread.sleep(5L);
        }
        assertTrue("no stats stored", all != null && n1 != null);
        // Both status events from the a@h1 address, counted once each.
        assertEquals(2L, NumberBoxer.unboxToLong(all.getMetrics().getStats().apply("akka://a@h1:2552")));
        assertEquals(1L, NumberBoxer.unboxToLong(all.getMetrics().getStats().apply("akka://b@h2:2552")));
        // The n1 record holds only the a@h1 entry, since the lifecycle event came from n2.
        assertEquals(1, n1.getMetrics().getStats().size());
    }
}

/*
 * Feeds RecordStats2 four marker events spread over two nodes and two actor systems and checks the
 * per-minute record that covers them all. The store captures every attached batch in a list, which
 * the test polls for the minute's record with empty send and receive counts; only a record not
 * narrowed to one node or actor system can hold all four markers, as the counts below require.
 * Marker groups are keyed by name, each with a total count and a count per value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.Marker;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class RecordStatsTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    /**
     * The node and actor system are the caller's; the trace and other ids are fresh for each
     * event.
     */
    static NodeRecord event(EventPayload payload, String node, String actorSystem, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, node, "host", actorSystem, time, time * 1000000L);
    }

    /**
     * Never reports a duplicate, so each of the four events is counted.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    @Test
    public void countsMarkersPerNameAndValueOncePerGroup() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        final AggregateStats store = new AggregateStats() {
            // Synchronized on the list, since attach runs on the actor's thread and the test reads
            // the list on its own.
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
                return new RecordStats2(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "recordStats");
        long t = 1356998400000L + 90000L;
        // Checkout ok twice on n1 and s1, checkout failed once on s2, login ok once on n2, all in
        // the minute of t.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new Marker("checkout", "ok"), "n1", "s1", t),
                event(new Marker("checkout", "ok"), "n1", "s1", t + 1),
                event(new Marker("checkout", "failed"), "n1", "s2", t + 2),
                event(new Marker("login", "ok"), "n2", "s1", t + 3))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        RecordStats all = null;
        long deadline = System.currentTimeMillis() + 5000L;
        // Polls every 5 ms for up to five seconds; within one pass the last matching record wins.
        while (all == null && System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    RecordStats stats = (RecordStats) each;
                    if (stats.getKey().equals(minute) && stats.getSendCounts().isEmpty() && stats.getReceiveCounts().isEmpty()) {
                        all = stats;
                    }
                }
            }
            Thread.sleep(5L);
        }
        assertTrue("no stats stored", all != null);
        Group checkout = (Group) all.getMessageStats().getStats().apply("checkout");
        // 3 is the two ok markers plus the failed one.
        assertEquals(3, checkout.getCount());
        assertEquals(2L, NumberBoxer.unboxToLong(checkout.getValues().apply("ok")));
        assertEquals(1L, NumberBoxer.unboxToLong(checkout.getValues().apply("failed")));
        // The login marker came from n2, yet it appears in the same record.
        assertEquals(1, ((Group) all.getMessageStats().getStats().apply("login")).getCount());
    }
}

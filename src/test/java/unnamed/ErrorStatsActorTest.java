/*
 * Checks that ErrorStatsActor counts errors, warnings and deadlocks and keeps their details per
 * time range, node and actor system, including the entries whose node or actor system is empty.
 * The actor hands ErrorStats to a stub SpanDispatcher store that collects them, and await polls
 * the list for the wanted range and keys. The second test runs a separate context whose max-errors
 * setting caps the kept details, while the counts still include every event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.typesafe.atmos.trace.DeadlockedThreads;
import com.typesafe.atmos.trace.EventStreamError;
import com.typesafe.atmos.trace.EventStreamWarning;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class ErrorStatsActorTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, String node, String actorSystem, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, node, "host", actorSystem, time, time * 1000000L);
    }

    /**
     * Never reports a duplicate, so counting the repeated event once is the actor's own doing.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    @Test
    public void countsAndKeepsErrorsPerRangeNodeAndActorSystem() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        // Appends every handed-over stream under the list's lock, and every lookup finds nothing.
        final SpanDispatcher store = new SpanDispatcher() {
            public void subscribeStream(Folder stream) {
                synchronized (stored) {
                    stored.addAll(stream.toList().asJava());
                }
            }

            public Flow lookup(TimeRange range, Flow node, Flow actorSystem) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq lookupStream(TimeRange range, Flow node, Flow actorSystem) {
                return KindSeq.of();
            }
        };
        ActorRef analyzer = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new ErrorStatsActor(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "errorStats");
        long t = 1356998400000L + 90000L; // 2013-01-01T00:01:30
        NodeRecord first = event(new EventStreamError("e1"), "n1", "s1", t);
        // The same event sent twice is counted once.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                first,
                first,
                event(new EventStreamError("e2"), "n1", "s1", t + 1),
                event(new EventStreamWarning("w1"), "n1", "s1", t + 2),
                event(new EventStreamError("e3"), "n2", "s1", t + 3),
                event(new DeadlockedThreads("deadlock", DispatcherRef.of("t1", "t2")), "n1", "s2", t + 4))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        // EmptyFlow for both the node and the actor system selects the entry that spans all of
        // them.
        ErrorStats all = await(stored, minute, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        // e1, e2 and e3 make 3 errors, with the repeat of first dropped. w1 is the 1 in second
        // place and the deadlock the 1 in fifth, while the third and fourth counts stay 0.
        assertEquals(new Counts(3, 1, 0, 0, 1), all.getMetrics().getRequests());
        // The three error details sit in the first detail list, and the deadlock detail heads the
        // fifth.
        assertEquals(3, all.getMetrics().getLatencies().getFirst().size());
        assertEquals("deadlock", ((DeviationDetail) all.getMetrics().getLatencies().getFifth().head()).getName());
        ErrorStats n1s1 = await(stored, minute, new KindWrapper("n1"), new KindWrapper("s1"));
        // Node n1 in s1 has e1, e2 and the warning. The deadlock is on s2, and e3 is on n2.
        assertEquals(new Counts(2, 1, 0, 0, 0), n1s1.getMetrics().getRequests());
        // For s1 across nodes over the hour, e3 from n2 joins e1 and e2 to make 3 errors. The
        // deadlock on s2 is left out.
        ErrorStats s1 = await(stored, TimeRangeFactory.MODULE$.hourRange(t, TimeRangeFactory.MODULE$.defaultHours()), EmptyFlow.MODULE$, new KindWrapper("s1"));
        assertEquals(new Counts(3, 1, 0, 0, 0), s1.getMetrics().getRequests());
    }

    @Test
    public void keepsOnlyTheNewestDetailsUpToTheConfiguredCapButCountsEveryEvent() throws Exception {
        ConfigData config = ConfigLoader.newConfig();
        // Set on this config before the context is built, so only the capped context sees a limit
        // of 2.
        config.put("atmos.analytics.max-errors", "2");
        AnalysisContext capped = new AnalysisContext("capped", config);
        try {
            final List<Object> stored = new ArrayList<Object>();
            final SpanDispatcher store = new SpanDispatcher() {
                public void subscribeStream(Folder stream) {
                    synchronized (stored) {
                        stored.addAll(stream.toList().asJava());
                    }
                }

                public Flow lookup(TimeRange range, Flow node, Flow actorSystem) {
                    return EmptyFlow.MODULE$;
                }

                public KindSeq lookupStream(TimeRange range, Flow node, Flow actorSystem) {
                    return KindSeq.of();
                }
            };
            ActorRef analyzer = capped.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
                public Object apply() {
                    return new ErrorStatsActor(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
                }
            }), "errorStats");
            long t = 1356998400000L + 90000L;
            Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                    event(new EventStreamError("e1"), "n1", "s1", t),
                    event(new EventStreamError("e2"), "n1", "s1", t + 1),
                    event(new EventStreamError("e3"), "n1", "s1", t + 2))), analyzer);

            ErrorStats all = await(stored, TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes()), EmptyFlow.MODULE$, EmptyFlow.MODULE$);
            // All three errors are counted, although only two details are kept.
            assertEquals(3, all.getMetrics().getRequests().getFirst());
            KindSeq errors = all.getMetrics().getLatencies().getFirst();
            assertEquals(2, errors.size());
            // The oldest detail, e1, is dropped, and the two newest stay in time order.
            assertEquals("e2", ((DeviationDetail) errors.apply(0)).getName());
            assertEquals("e3", ((DeviationDetail) errors.apply(1)).getName());
        } finally {
            // The capped context is separate from system and must be stopped here, because the
            // @After hook stops only system.
            capped.onStop();
        }
    }

    /**
     * Polls every 5 ms for up to 5 s for an entry whose header equals the range and whose
     * client-error and server-error fields equal the node and actor-system keys. If none appears,
     * assertNotNull on null fails with those keys.
     */
    static ErrorStats await(List<Object> stored, TimeRange range, Flow node, Flow actorSystem) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    ErrorStats stats = (ErrorStats) each;
                    if (stats.getHeader().equals(range) && stats.getClientErrors().equals(node) && stats.getServerErrors().equals(actorSystem)) {
                        return stats;
                    }
                }
            }
            Thread.sleep(5L);
        }
        assertNotNull("no stats for " + range + " " + node + " " + actorSystem, null);
        return null;
    }
}

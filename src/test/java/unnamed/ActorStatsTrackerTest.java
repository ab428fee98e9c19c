/*
 * Feeds ActorStatsTracker batches of trace events and reads back what it hands to a collecting
 * MetricsFactory. A TraceStore answers sourceFor from a map of the batch's own events, which lets
 * the tracker find the parent of a receive or a completion. The tracker writes entries per time
 * range and scope, and await polls the shared list until one entry matches. One test checks
 * per-actor and aggregate counts plus a processing time; the other checks that the
 * aggregated-level tracker writes only entries with an empty actor path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorCompleted;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class ActorStatsTrackerTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    /**
     * Never reports a duplicate and records nothing, so no event in these batches is filtered on
     * its account.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    /**
     * Actor info for the given path, with every other field empty or false.
     */
    static ActorInfo actor(String path) {
        return new ActorInfo(path, EmptyFlow.MODULE$, false, false, DispatcherRef.EMPTY);
    }

    static Scope scope(Flow path) {
        ScopeCompanion scopes = ScopeCompanion.MODULE$;
        return scopes.create(path, scopes.emptyTags(), scopes.emptyBaggage(), scopes.emptyLogs(), scopes.emptyEvents(), scopes.emptyLinks(),
            scopes.emptyResources());
    }

    @Test
    public void countsTellsIntoTheReceiversMailboxAndItsProcessingPerActorPathAndInAggregate() throws Exception {
        final Map<Uuid, NodeRecord> events = new HashMap<Uuid, NodeRecord>();
        // Only sourceFor does real work: it finds events by id in the map filled from the batch
        // and returns EmptyFlow for any other id. The remaining lookups return empty sequences.
        final TraceStore traces = new TraceStore() {
            public awZ spans(Uuid traceId) {
                return KindSeq.of();
            }

            public Flow sourceFor(Uuid eventId) {
                NodeRecord event = events.get(eventId);
                return event == null ? (Flow) EmptyFlow.MODULE$ : new KindWrapper(event);
            }

            public awZ resolveAll(awZ eventIds) {
                return KindSeq.of();
            }

            public awZ querySpans(long start, long end, int kth, int n) {
                return KindSeq.of();
            }
        };
        final List<Object> stored = new ArrayList<Object>();
        final MetricsFactory store = collecting(stored);
        ActorRef tracker = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new ActorStatsTracker(EmptyFlow.MODULE$, store, traces, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "actorStats");
        String a = "akka://s1/user/a";
        String b = "akka://s1/user/b";
        long t = 1356998400000L + 90000L; // 2013-01-01T00:01:30
        Uuid trace = new Uuid();
        Uuid bReceived = new Uuid();
        Uuid firstTell = new Uuid();
        List<Object> batch = new ArrayList<Object>();
        // b receives a message and tells a twice; a takes the first tell and completes it 2 ms later.
        batch.add(event(new ActorReceived(actor(b), "go"), bReceived, trace, new Uuid(), t));
        batch.add(event(new ActorTold(actor(a), a, EmptyFlow.MODULE$), firstTell, trace, bReceived, t + 1));
        batch.add(event(new ActorTold(actor(a), a, EmptyFlow.MODULE$), new Uuid(), trace, bReceived, t + 2));
        batch.add(event(new ActorReceived(actor(a), "m"), new Uuid(), trace, firstTell, t + 3));
        batch.add(event(new ActorCompleted(actor(a), "m"), new Uuid(), trace, firstTell, t + 5));
        // a also completes a message whose receive is not in the batch, so it is processed but not timed.
        batch.add(event(new ActorCompleted(actor(a), "m"), new Uuid(), new Uuid(), new Uuid(), t + 6));
        // The map must be filled before the tell, because the tracker may look events up as soon
        // as it receives the batch.
        for (Object each : batch) {
            events.put(((NodeRecord) each).getId(), (NodeRecord) each);
        }
        Publisher.MODULE$.wrap(tracker).tell(new FilterEvents(KindSeq.fromIterable(batch)), tracker);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        // Only a's receive at t + 3 and completion at t + 5 are linked through firstTell. The
        // nanosecond field is time * 1000000, so the one timed message takes 2 × 1000000 = 2000000
        // ns, and the mean is that same value.
        ActorStatsMetrics ofA = await(stored, minute, scope(new KindWrapper(a))).metrics();
        assertEquals(2L, ofA.counts().tellCount());
        // Both completions count as processed: the linked one at t + 5 and the unlinked one at t +
        // 6.
        assertEquals(2L, ofA.counts().processedCount());
        // Two tells entered a's mailbox and one receive took a message out, leaving 2 − 1 = 1.
        assertEquals(1L, ofA.queueStats().currentSize());
        assertEquals(2000000.0, ofA.histogramMean(), 0.0);
        ActorStatsMetrics ofB = await(stored, minute, scope(new KindWrapper(b))).metrics();
        // b sent both tells, yet its tellCount is 0 here. Its messageCount of 1 is its single
        // receive of "go".
        assertEquals(0L, ofB.counts().tellCount());
        assertEquals(1L, ofB.messageCount());
        // In aggregate each tell counts once, though it comes under the sender's and the receiver's keys.
        ActorStatsMetrics all = await(stored, TimeRangeFactory.MODULE$.hourRange(t, TimeRangeFactory.MODULE$.defaultHours()), scope(EmptyFlow.MODULE$)).metrics();
        assertEquals(2L, all.counts().tellCount());
        assertEquals(2L, all.messageCount());
        assertEquals(2L, all.counts().processedCount());
    }

    @Test
    public void anAggregatedLevelTrackerKeepsOnlyTheKeysWithoutAnActorPath() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        final MetricsFactory store = collecting(stored);
        ActorRef tracker = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                // FALSE as the first argument makes this the aggregated-level tracker checked
                // below, and its TraceStore is null.
                return new ActorStatsTracker(new KindWrapper(Boolean.FALSE), store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "aggregatedActorStats");
        long t = 1356998400000L + 90000L;
        Publisher.MODULE$.wrap(tracker).tell(new FilterEvents(KindSeq.of(
            event(new ActorReceived(actor("akka://s1/user/a"), "m"), new Uuid(), new Uuid(), new Uuid(), t))), tracker);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        // The single receive appears as one message in the empty-scope entry for the minute.
        assertEquals(1L, await(stored, minute, scope(EmptyFlow.MODULE$)).metrics().messageCount());
        // Locks the list because the tracker's thread may still be appending; entries added after
        // this loop are not checked.
        synchronized (stored) {
            for (Object each : stored) {
                assertTrue(each.toString(), ((ActorStats) each).actorName().getSpanName().isEmpty());
            }
        }
    }

    /**
     * Store stub for the tracker. setTarget appends each handed-over batch under the list's lock,
     * and every lookup returns empty or null, so any lookup the tracker makes finds nothing
     * stored.
     */
    static MetricsFactory collecting(final List<Object> stored) {
        return new MetricsFactory() {
            public void setTarget(Folder stats) {
                synchronized (stored) {
                    stored.addAll(stats.toList().asJava());
                }
            }

            public Flow lookup(TimeRange range, Scope scope) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq lookupSeries(TimeRange range, Scope scope) {
                return KindSeq.of();
            }

            public ActorStatsSorted createWindow(TimeRange range, Scope scope, SortOrder options, boolean includesUnary, boolean includesAggregates,
                                                 int pageSize, int pageCount) {
                return null;
            }
        };
    }

    /**
     * The fourth id is always a fresh Uuid and the nanosecond field is time * 1000000, so a 1 ms
     * gap between events becomes 1000000 ns.
     */
    static NodeRecord event(EventPayload payload, Uuid id, Uuid trace, Uuid parent, long time) {
        return new NodeRecord(payload, id, trace, new Uuid(), parent, 1, "n1", "host", "s1", time, time * 1000000L);
    }

    /**
     * Polls the list every 5 ms for up to 5 s. It returns the first entry whose actorRef() equals
     * the range and whose actorName() equals the scope.
     */
    static ActorStats await(List<Object> stored, TimeRange range, Scope scope) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    ActorStats stats = (ActorStats) each;
                    if (stats.actorRef().equals(range) && stats.actorName().equals(scope)) {
                        return stats;
                    }
                }
            }
            Thread.sleep(5L);
        }
        // assertNotNull on null always fails, reporting the range, the scope and everything
        // stored; the return after it is never reached.
        assertNotNull("no stats for " + range + " " + scope + " in " + stored, null);
        return null;
    }
}

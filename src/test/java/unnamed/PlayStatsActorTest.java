/*
 * Drives one PlayStatsActor with the nine events of a single Play request and checks both of its
 * outputs: a PlayRequestSummary sent to a probe actor, and the PlayStats it hands to a capturing
 * store. The store copies every attached batch into a shared list that await polls; one record is
 * looked up for the minute over the empty scope and one for the hour scoped by node, method and
 * action. Duplicate checks always answer no, so every event counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActionInvoked;
import com.typesafe.atmos.trace.ActionResultGenerationEnd$;
import com.typesafe.atmos.trace.ActionResultGenerationStart$;
import com.typesafe.atmos.trace.ActionRouteRequest;
import com.typesafe.atmos.trace.ActionSimpleResult;
import com.typesafe.atmos.trace.NettyHttpReceivedStart$;
import com.typesafe.atmos.trace.NettyReadBytes;
import com.typesafe.atmos.trace.NettyResponseBody;
import com.typesafe.atmos.trace.NettyResponseHeader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

public class PlayStatsActorTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    /**
     * Accepts every message and puts it in a static queue: the probe is built inside the actor
     * factory, so the test holds no reference to the instance and reads the queue instead,
     * clearing it before each use.
     */
    private static final class Probe implements ActorBehavior {
        static final LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
        private ActorContextRef context;
        private ActorRef self;

        Probe() {
            ActorCells.initialize(this);
        }

        public ActorContextRef getContext() {
            return context;
        }

        public void setContext(ActorContextRef value) {
            context = value;
        }

        public ActorRef getSelf() {
            return self;
        }

        public void setSelf(ActorRef value) {
            self = value;
        }

        public PartialFunction receive() {
            return new AbstractPartialFunction() {
                // Defined for every message, so nothing sent to the probe goes unhandled.
                public boolean isDefinedAt(Object message) {
                    return true;
                }

                // The fallback is never used, since every message is handled here.
                public Object applyOrElse(Object message, Transform fallback) {
                    received.add(message);
                    return UnitValue.UNIT;
                }
            };
        }
    }

    /**
     * Reports no key as a duplicate and keeps nothing, so events sent twice would be counted
     * twice.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    /**
     * Every event gets fresh ids except the shared trace id, the node n1 that the action scope
     * filters on, and a nanosecond time of the milliseconds times 1,000,000, so events 1 ms apart
     * are also 1,000,000 ns apart.
     */
    static NodeRecord event(EventPayload payload, Uuid trace, long time) {
        return new NodeRecord(payload, new Uuid(), trace, new Uuid(), new Uuid(), 1, "n1", "host", "s1", time, time * 1000000L);
    }

    @Test
    public void countsOneRequestPerRangeAndActionKeyAndPublishesItsSummary() throws Exception {
        // Guarded by its own monitor, as attach runs on the actor's thread while await reads the
        // list on the test thread.
        final List<Object> stored = new ArrayList<Object>();
        final StatsReader store = new StatsReader() {
            public void attach(Folder stats) {
                synchronized (stored) {
                    stored.addAll(stats.toList().asJava());
                }
            }

            // Lookups find nothing.
            public Flow fetchStats(TimeRange range, Scope scope) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq fetchSnapshot(TimeRange range, Scope scope) {
                return KindSeq.of();
            }
        };
        Probe.received.clear();
        final ActorRef summaries = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new Probe();
            }
        }), "summaries");
        ActorRef analyzer = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new PlayStatsActor(60000L, summaries, store, NO_DUPLICATES, null);
            }
        }), "playStats");
        long t = 1356998400000L + 90000L; // 2013-01-01T00:01:30
        Uuid trace = new Uuid();
        ActionRequestInfo request = new ActionRequestInfo(1L, KindMap.EMPTY, "/", "/", "GET", "HTTP/1.1", KindMap.EMPTY, KindMap.EMPTY);
        ActionInvocationInfo invocation = new ActionInvocationInfo("controllers.App", "index", "/", 1L, "/", "/", "GET", "HTTP/1.1", "127.0.0.1",
            EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
        // All nine events travel in one batch, in time order from t to t + 8, with the analyzer
        // named as sender.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
            event(NettyHttpReceivedStart$.MODULE$, trace, t),
            event(new NettyReadBytes(300), trace, t + 1),
            event(new ActionRouteRequest(request, null), trace, t + 2),
            event(new ActionInvoked(invocation), trace, t + 3),
            event(ActionResultGenerationStart$.MODULE$, trace, t + 4),
            event(ActionResultGenerationEnd$.MODULE$, trace, t + 5),
            event(new ActionSimpleResult(new ActionResultInfo(200)), trace, t + 6),
            event(new NettyResponseHeader(100), trace, t + 7),
            event(new NettyResponseBody(50), trace, t + 8))), analyzer);

        // Waits at most five seconds; on timeout poll returns null, which fails the instanceof
        // check with the message "null".
        Object summary = Probe.received.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(summary), summary instanceof PlayRequestSummary);
        ScopeCompanion scopes = ScopeCompanion.MODULE$;
        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        // A scope with every part empty selects the totals, not narrowed to any node, method or
        // action.
        PlayStats all = await(stored, minute, scopes.create(scopes.emptySpanName(), scopes.emptyTags(), scopes.emptyBaggage(), scopes.emptyLogs(),
            scopes.emptyEvents(), scopes.emptyLinks(), scopes.emptyResources()));
        assertEquals(1L, all.getCounters().getCounts().getMessagesSent());
        // Counts by name are keyed by the status code as text, here 200 from the simple result.
        assertEquals(new KindWrapper(1L), ((KindMap) all.getCounters().getCounts().getCountsByName()).get("200"));
        // Bytes written (header 100 + body 50) and read.
        assertEquals(150L, all.getCounters().getSentCount());
        // 300 comes from the single NettyReadBytes event.
        assertEquals(300L, all.getCounters().getReceivedCount());
        // The hour range containing t, with the scope narrowed to node n1, method GET and the
        // action named by the invoked class and method, controllers.App plus index.
        PlayStats action = await(stored, TimeRangeFactory.MODULE$.hourRange(t, TimeRangeFactory.MODULE$.defaultHours()), scopes.create(scopes.emptySpanName(),
            scopes.emptyTags(), new KindWrapper("n1"), scopes.emptyLogs(), scopes.emptyEvents(), new KindWrapper("GET"), new KindWrapper("controllers.App.index")));
        assertEquals(1L, action.getCounters().getCounts().getMessagesSent());
    }

    /**
     * Polls the stored list every 5 ms for up to five seconds for a PlayStats whose window and
     * filter both equal the given ones; on timeout assertNotNull of null always fails, with a
     * message listing every stored record, so the final return is never reached. Every stored
     * record is cast to PlayStats.
     */
    static PlayStats await(List<Object> stored, TimeRange range, Scope scope) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    PlayStats stats = (PlayStats) each;
                    if (stats.getWindow().equals(range) && stats.getFilter().equals(scope)) {
                        return stats;
                    }
                }
            }
            Thread.sleep(5L);
        }
        assertNotNull("no stats for " + range + " " + scope + " in " + stored, null);
        return null;
    }
}

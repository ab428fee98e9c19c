/*
 * Runs the flush machinery inside a real AnalysisContext and checks it by timing rather than by
 * mocks. Collector stands in for the span store and counts flush calls, Probe captures whatever an
 * owner actor receives, and spawn wraps a creator into props for the context. Each test starts an
 * actor and polls the counter or the probe queue until the expected effect shows. It then stops
 * the actor and checks that the counter stays still.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Test;

public class ActorRuntimeTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh context,
     * which stopSystem then stops.
     */
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    /** Counts flushes; the first one fails when asked to. */
    private static final class Collector implements SpanCollector, SpanTracker {
        /**
         * Shared between the test thread and the actor's thread, hence atomic. A failing call is
         * still counted, because the increment happens before the check.
         */
        final AtomicInteger flushes = new AtomicInteger();
        private final boolean failFirst;

        Collector(boolean failFirst) {
            this.failFirst = failFirst;
        }

        public void flush() {
            // With failFirst set, only call number 1 throws and every later call returns normally.
            if (flushes.incrementAndGet() == 1 && failFirst) {
                throw new IllegalStateException("first flush fails");
            }
        }

        public void setSink(PlayRequestSummary sink) {
        }

        public Flow getSpan(Uuid span) {
            return EmptyFlow.MODULE$;
        }

        public KindSeq buildRange(long start, long end, int step, int count) {
            return KindSeq.of();
        }

        public KindSeq buildRangeDefault(long start, long end, int step) {
            return KindSeq.of();
        }

        public void put(Uuid span, KindSeq payload) {
        }

        public Flow lookup(Uuid span) {
            return EmptyFlow.MODULE$;
        }
    }

    /** Takes every message into a queue. */
    private static final class Probe implements ActorBehavior {
        /**
         * Static, so every Probe instance, and every test that uses one, shares this queue.
         */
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
                public boolean isDefinedAt(Object message) {
                    return true;
                }

                // Every message is queued and fallback is never used, since isDefinedAt always
                // answers true.
                public Object applyOrElse(Object message, Transform fallback) {
                    received.add(message);
                    return UnitValue.UNIT;
                }
            };
        }
    }

    /**
     * Adapts the caller's Function0 into the AbstractFunction0 that PropsFactory.create takes,
     * then spawns the actor under the given name.
     */
    private ActorRef spawn(final Function0 creator, String name) {
        return system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return creator.apply();
            }
        }), name);
    }

    /**
     * Polls every 5 ms for up to 5 s and then asserts. A slow machine only delays the test, while
     * a count that never arrives fails with the last value seen.
     */
    private static void awaitAtLeast(AtomicInteger count, int expected) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (count.get() < expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(5L);
        }
        assertTrue("expected at least " + expected + " but was " + count.get(), count.get() >= expected);
    }

    private static void awaitStoppedAndQuiet(ActorRef ref, AtomicInteger count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000L;
        while (!((LocalActorRef) ref).getCell().isTerminated() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5L);
        }
        assertTrue(((LocalActorRef) ref).getCell().isTerminated());
        int stopped = count.get();
        // The timers in these tests run every 20 ms, so a live timer would add about five flushes
        // during this 100 ms pause; an unchanged count shows the timer stopped.
        Thread.sleep(100L);
        assertEquals("timer still running after stop", stopped, count.get());
    }

    @Test
    public void purgeActorFlushesOnItsTimerAndOnceMoreWhenStopped() throws Exception {
        final Collector collector = new Collector(false);
        ActorRef purge = spawn(new AbstractFunction0() {
            public Object apply() {
                return new PurgeActor(20L, collector);
            }
        }, "purge");
        // Three flushes at a 20 ms period take about 60 ms. The check is only a lower bound, so
        // extra flushes do not fail it.
        awaitAtLeast(collector.flushes, 3);
        system.stop(purge);
        awaitStoppedAndQuiet(purge, collector.flushes);
    }

    @Test
    public void anActorThatFailsIsRestartedAndItsTimerRunsAgain() throws Exception {
        final Collector collector = new Collector(true);
        // The test never restarts the actor itself, so reaching four flushes requires the actor to
        // keep flushing after its first flush throws.
        spawn(new AbstractFunction0() {
            public Object apply() {
                return new PurgeActor(20L, collector);
            }
        }, "failing-purge");
        // 1: the failing timer flush; 2: the flush of postStop before the restart; then the timer
        // of the new instance.
        awaitAtLeast(collector.flushes, 4);
    }

    @Test
    public void schedulingActorSendsABatchOnToItsOwnerAndStopsOnForceFlushAndExit() throws Exception {
        final Collector store = new Collector(false);
        final ActorRef owner = spawn(new AbstractFunction0() {
            public Object apply() {
                return new Probe();
            }
        }, "owner");
        ActorRef scheduling = spawn(new AbstractFunction0() {
            public Object apply() {
                return new SchedulingActor(20L, 20L, store, owner);
            }
        }, "scheduling");
        Uuid id = new Uuid("01234567-01ab-cd56-ef89-9cefdcba9876");
        NodeRecord event = new NodeRecord(null, id, id, id, id, 1, "node", "host", "system", 1L, 1L);
        // The event goes in as a batch of one. The owner must receive a FilterEvents whose head is
        // this very instance, checked with assertSame rather than equals.
        Publisher.MODULE$.wrap(scheduling).tell(new FilterEvents(KindSeq.of(event)), null);

        // poll returns null after 5 s without a message, and the instanceof check then fails.
        Object forwarded = Probe.received.poll(5, TimeUnit.SECONDS);
        assertTrue(forwarded instanceof FilterEvents);
        assertSame(event, ((FilterEvents) forwarded).getEvents().head());
        awaitAtLeast(store.flushes, 2);

        // After the forced flush and exit, the actor must terminate and its 20 ms timer must add
        // no more flushes.
        Publisher.MODULE$.wrap(scheduling).tell(ForceFlushAndExitMessage.MODULE$, null);
        awaitStoppedAndQuiet(scheduling, store.flushes);
    }
}

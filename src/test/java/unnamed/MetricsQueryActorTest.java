/*
 * Spawns a probe actor that queues every message it gets and a MetricsQueryActor that sends its
 * output to that probe. It posts three events from two traces, then ForceFlushAndExitMessage, and
 * reads the probe's queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/**
 * The trace accumulator of the Play pipeline: before its window is up, ForceFlushAndExit hands on
 * every trace it holds, one FilterEvents per trace, the trace that started first first.
 */
public class MetricsQueryActorTest {
    private final AnalysisContext system = new AnalysisContext("accumulator", ConfigLoader.newConfig());
    /**
     * The queue is static because the probe is created by the actor system through a factory, so
     * the test reads the probe's output through this shared queue.
     */
    private static final LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<Object>();

    @After
    public void stopSystem() {
        system.onStop();
    }

    /** Takes every message into the queue. */
    private static final class Probe implements ActorBehavior {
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
                    // Every message is accepted, so applyOrElse never needs the fallback.
                    return true;
                }

                public Object applyOrElse(Object message, Transform fallback) {
                    received.add(message);
                    return UnitValue.UNIT;
                }
            };
        }
    }

    private static NodeRecord event(String trace, long timestamp) {
        // The id text ends with the timestamp digits, so the events at 10, 20 and 21 get distinct
        // ids. Each event is its own span and its own parent.
        Uuid id = new Uuid("01234567-01ab-cd56-ef89-9cefdcba98" + timestamp);
        // Events of one trace share that trace's Uuid, and the timestamp fills both the time and
        // the nanosecond field.
        return new NodeRecord(null, id, new Uuid(trace), id, id, 1, "node", "host", "system", timestamp, timestamp);
    }

    @Test
    public void forceFlushAndExitHandsOnEachTraceInOrderOfItsFirstEvent() throws Exception {
        final ActorRef probe = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new Probe();
            }
        }), "probe");
        ActorRef accumulator = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                // The 60000 ms window is far longer than the test, so only ForceFlushAndExit makes
                // the actor hand the traces on.
                return new MetricsQueryActor(60000L, probe);
            }
        }), "accumulator");
        NodeRecord late1 = event("11111111-01ab-cd56-ef89-9cefdcba9876", 20L);
        NodeRecord early = event("22222222-01ab-cd56-ef89-9cefdcba9876", 10L);
        NodeRecord late2 = event("11111111-01ab-cd56-ef89-9cefdcba9876", 21L);
        // late1 arrives first, but early's trace starts at 10 and late1's at 20, so early's trace
        // is handed on first. late1 and late2 come out together as one batch.
        Publisher.MODULE$.wrap(accumulator).tell(new FilterEvents(KindSeq.of(late1, early, late2)), null);
        Publisher.MODULE$.wrap(accumulator).tell(ForceFlushAndExitMessage.MODULE$, null);

        assertEquals(KindSeq.of(early), ((FilterEvents) received.poll(5, TimeUnit.SECONDS)).getEvents());
        assertEquals(KindSeq.of(late1, late2), ((FilterEvents) received.poll(5, TimeUnit.SECONDS)).getEvents());
        // A third poll that gets nothing within 200 ms shows that no further batch was sent.
        assertEquals(null, received.poll(200, TimeUnit.MILLISECONDS));
    }
}

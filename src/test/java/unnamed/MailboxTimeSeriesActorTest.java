/*
 * Drives a MailboxTimeSeriesActor with tell and receive events for one actor and captures what it
 * attaches to a stub PageLoaderContract. The stub's load methods return nothing, so only attach
 * matters. The test polls the captured list until a series appears. It then checks that the series
 * holds one sample with the mailbox size and the time a message waited in the mailbox.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class MailboxTimeSeriesActorTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, Uuid id, Uuid parent, long time) {
        // Each event gets fresh ids except the one given as id and parent, and its nanosecond time
        // is time * 1000000. A receive names the id of the matching tell as its parent.
        return new NodeRecord(payload, id, new Uuid(), new Uuid(), parent, 1, "n1", "host", "s1", time, time * 1000000L);
    }

    /**
     * Never reports a duplicate and records nothing, so every event reaches the analysis.
     */
    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    @Test
    public void samplesMailboxSizeAndTimeInMailboxWhenTheWindowCloses() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        final PageLoaderContract store = new PageLoaderContract() {
            // Runs on the actor's thread, so stored is guarded by the same lock that the polling
            // loop takes.
            public void attach(Folder series) {
                synchronized (stored) {
                    stored.addAll(series.toList().asJava());
                }
            }

            public Flow loadPage(TimeRange range, String path) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq loadPageAsync(TimeRange range, String path) {
                return KindSeq.of();
            }

            public Flow loadPageByKey(long olderThan, String path) {
                return EmptyFlow.MODULE$;
            }
        };
        ActorRef analyzer = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new MailboxTimeSeriesActor(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "mailboxTimeSeries");
        String path = "akka://s1/user/a";
        ActorInfo actor = new ActorInfo(path, EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
        // A fixed start time, and all the events follow within 1.2 s of it.
        long t = 1356998400000L + 90000L;
        Uuid m1 = new Uuid();
        Uuid m2 = new Uuid();
        // Tells at t and t + 100 put two messages in the mailbox, and the receive at t + 300 takes
        // m1 after 300 ms. The tell at t + 1200 falls past the window, so the window closes and
        // its sample is stored.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new ActorTold(actor, path, EmptyFlow.MODULE$), m1, new Uuid(), t),
                event(new ActorTold(actor, path, EmptyFlow.MODULE$), m2, new Uuid(), t + 100),
                event(new ActorReceived(actor, "m"), new Uuid(), m1, t + 300),
                event(new ActorTold(actor, path, EmptyFlow.MODULE$), new Uuid(), new Uuid(), t + 1200))), analyzer);

        SeriesRequest series = null;
        long deadline = System.currentTimeMillis() + 5000L;
        // Keeps the last stored item, polling every 5 ms for up to 5 s.
        while (series == null && System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    series = (SeriesRequest) each;
                }
            }
            Thread.sleep(5L);
        }
        assertTrue("no series stored", series != null);
        // The series covers the hour range that holds t and is tagged with the actor's path.
        assertEquals(TimeRangeFactory.MODULE$.hourRange(t, 1), series.getRange());
        assertEquals(path, series.getTag());
        assertEquals(1, series.getSeries().size());
        CursorKey point = (CursorKey) series.getSeries().head();
        assertEquals(t + 300, point.getTimestamp());
        assertEquals(2, point.getSize());
        // m1 waited from t to t + 300, that is 300 ms, which is 300 * 1000000 = 300000000 ns.
        assertEquals(300000000L, point.getTimeInMailbox());
    }
}

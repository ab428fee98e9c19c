/*
 * Checks that DispatcherTimeSeriesActor groups dispatcher status events into time series per
 * minute, node, actor system and dispatcher, with points in time order. The events go in as one
 * batch, and the actor hands the series to a stub Dispatcher store that collects them into a list.
 * The test polls that list until the d1 series for the minute of t appears, then checks its labels
 * and points.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.DispatcherStatus;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class DispatcherTimeSeriesActorTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    /**
     * Every id is a fresh Uuid and the nanosecond field is time * 1000000.
     */
    static NodeRecord event(EventPayload payload, String node, String actorSystem, long time) {
        return new NodeRecord(payload, new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, node, "host", actorSystem, time, time * 1000000L);
    }

    static final DuplicateStore NO_DUPLICATES = new DuplicateStore() {
        public boolean isDuplicate(Filter key) {
            return false;
        }

        public void recordAll(KindSeq values) {
        }
    };

    /**
     * Only the thread count and the queued count vary; the other pool values are fixed.
     */
    static PoolStats pool(int threads, long queued) {
        return new PoolStats(1, 8, 60000L, "pool", threads, queued, 0L, 0L, 0L, 0L);
    }

    @Test
    public void keepsPoolSamplesPerMinuteNodeActorSystemAndDispatcherInTimeOrder() throws Exception {
        final List<Object> stored = new ArrayList<Object>();
        // subscribeStream appends under the list's lock, since the actor's thread writes while the
        // test thread polls. Every lookup returns empty, so any lookup finds nothing.
        final Dispatcher store = new Dispatcher() {
            public void subscribeStream(Folder stream) {
                synchronized (stored) {
                    stored.addAll(stream.toList().asJava());
                }
            }

            public Flow lookup(TimeRange range, String node, String actorSystem, String dispatcher) {
                return EmptyFlow.MODULE$;
            }

            public KindSeq lookupStream(TimeRange range, String node, String actorSystem, String dispatcher) {
                return KindSeq.of();
            }

            public Flow lookupByTime(long time, String node, String actorSystem, String dispatcher) {
                return EmptyFlow.MODULE$;
            }
        };
        ActorRef analyzer = system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            public Object apply() {
                return new DispatcherTimeSeriesActor(store, null, NO_DUPLICATES, EmptyFlow.MODULE$);
            }
        }), "dispatcherTimeSeries");
        long t = 1356998400000L + 90000L;
        // Sent out of order: d1 at t + 2000 comes before d1 at t. d2 has its own dispatcher name
        // and so its own series, and t + 60000 falls in the following minute.
        Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(KindSeq.of(
                event(new DispatcherStatus("d1", "fork-join", pool(4, 7L)), "n1", "s1", t + 2000L),
                event(new DispatcherStatus("d1", "fork-join", pool(3, 5L)), "n1", "s1", t),
                event(new DispatcherStatus("d2", "thread-pool", pool(2, 0L)), "n1", "s1", t + 1000L),
                event(new DispatcherStatus("d1", "fork-join", pool(6, 1L)), "n1", "s1", t + 60000L))), analyzer);

        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, TimeRangeFactory.MODULE$.defaultMinutes());
        DispatcherTimeSeries d1 = null;
        long deadline = System.currentTimeMillis() + 5000L;
        // Scans the whole list on each pass, so the last matching series wins. The 5 ms sleep
        // still runs once more after a match.
        while (d1 == null && System.currentTimeMillis() < deadline) {
            synchronized (stored) {
                for (Object each : stored) {
                    DispatcherTimeSeries series = (DispatcherTimeSeries) each;
                    if (series.getRange().equals(minute) && series.getYLabel().equals("d1")) {
                        d1 = series;
                    }
                }
            }
            Thread.sleep(5L);
        }
        assertTrue("no series stored for d1", d1 != null);
        // The series name holds the node, the x label the actor system, the y label the
        // dispatcher, and the legend the dispatcher type.
        assertEquals("n1", d1.getSeriesName());
        assertEquals("s1", d1.getXLabel());
        assertEquals("fork-join", d1.getLegend());
        KindSeq points = (KindSeq) d1.getPoints();
        // Two points remain: t with 3 threads and t + 2000 with 4. Ordering by time puts the t +
        // 2000 point second, although it arrived first.
        assertEquals(2, points.size());
        assertEquals(t, ((DispatcherTimeSeriesPoint) points.apply(0)).getTimestamp());
        assertEquals(4, ((DispatcherTimeSeriesPoint) points.apply(1)).getValue().getThreadCount());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import com.typesafe.atmos.trace.ActorCompleted;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.EventStreamError;
import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;

public class ActorStatsAccumulatorTest {
    private final AnalysisContext system = new AnalysisContext("test", ConfigLoader.newConfig());

    @After
    public void stopSystem() {
        system.onStop();
    }

    static NodeRecord event(EventPayload payload, Uuid id, Uuid trace, Uuid parent, long time) {
        return new NodeRecord(payload, id, trace, new Uuid(), parent, 1, "n1", "host", "s1", time, time * 1000000L);
    }

    static ActorInfo actor(String path) {
        return new ActorInfo(path, EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
    }

    @Test
    public void countsMailboxAndProcessingOfOneActorAndCarriesWaitingMessagesToTheNextWindow() {
        StoreContext tracker = (StoreContext) Proxy.newProxyInstance(StoreContext.class.getClassLoader(), new Class<?>[] {StoreContext.class},
            (proxy, method, args) -> method.getName().equals("getSettings") ? system : null);
        String path = "akka://s1/user/a";
        ScopeCompanion scopes = ScopeCompanion.MODULE$;
        Scope scope = scopes.create(new KindWrapper(path), scopes.emptyTags(), scopes.emptyBaggage(), scopes.emptyLogs(), scopes.emptyEvents(),
            scopes.emptyLinks(), scopes.emptyResources());
        long t = 1356998400000L + 90000L;
        TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(t, 1);
        ActorStatsAccumulator first = new ActorStatsAccumulator(tracker, new ActorStats(minute, scope, ActorStatsFactory.MODULE$.emptyMetrics(), new Uuid()),
            EmptyFlow.MODULE$);
        Uuid m1 = new Uuid();
        Uuid m2 = new Uuid();
        Uuid trace = new Uuid();
        NodeRecord told = event(new ActorTold(actor(path), path, EmptyFlow.MODULE$), m1, trace, new Uuid(), t);
        first.addTrace(told);
        // The same tell again, as the tracker hands it on under the receiver's key too.
        first.collect(told);
        first.addTrace(event(new ActorTold(actor(path), path, EmptyFlow.MODULE$), m2, new Uuid(), new Uuid(), t + 100));
        // A tell this actor sends to another one is not a message into its mailbox.
        first.addTrace(event(new ActorTold(actor("akka://s1/user/b"), "akka://s1/user/b", EmptyFlow.MODULE$), new Uuid(), trace, new Uuid(), t + 200));
        first.addTrace(event(new ActorReceived(actor(path), "m"), new Uuid(), trace, m1, t + 300));
        first.addTrace(event(new ActorCompleted(actor(path), "m"), new Uuid(), trace, new Uuid(), t + 305));
        first.addTrace(event(new EventStreamError("boom"), new Uuid(), trace, new Uuid(), t + 306));

        ActorStatsMetrics metrics = ((ActorStats) first.value()).metrics();
        assertEquals(2L, metrics.counts().tellCount());
        assertEquals(1L, metrics.counts().processedCount());
        assertEquals(1L, metrics.queueStats().currentSize());
        assertEquals(2L, metrics.queueStats().maxSize());
        assertEquals(5000000.0, metrics.histogramMean(), 0.0);
        assertEquals("boom", ((DeviationDetail) metrics.sizes().getFirst().head()).getName());

        TimeRange next = TimeRangeFactory.MODULE$.minuteRange(t + 60000L, 1);
        ActorStatsAccumulator second = new ActorStatsAccumulator(tracker, new ActorStats(next, scope, ActorStatsFactory.MODULE$.emptyMetrics(), new Uuid()),
            new KindWrapper(first));
        assertEquals(1L, ((ActorStats) second.value()).metrics().queueStats().currentSize());
        second.addTrace(event(new ActorReceived(actor(path), "m"), new Uuid(), new Uuid(), m2, t + 60100));
        assertEquals(0L, ((ActorStats) second.value()).metrics().queueStats().currentSize());
    }
}

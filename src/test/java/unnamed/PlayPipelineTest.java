/*
 * Builds the analyzer actors through the factory with short Play windows, sends one Play trace
 * from the sample batches to the event filter twice, and polls the trace-tree cache under the id
 * of the trace's first event. The cache is created by the test and handed to the factory, so the
 * test can read what the pipeline stored without asking another actor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/**
 * The Play request pipeline the analyzer actor starts (AnalyzerActorsFactory): the Netty and action
 * events of a trace pass the event filter and the trace accumulator and are handed on by the trace
 * tree store, which keeps them under the id of the trace's first event; the same events sent again are
 * filtered out as seen before.
 */
public class PlayPipelineTest {
    private final AnalysisContext system;

    public PlayPipelineTest() {
        ConfigData config = ConfigLoader.newConfig();
        // Both windows are set to 50 in place of their configured values, so the accumulator and
        // the tree flush act within the test's polling time.
        config.put("atmos.analytics.play.accumulator-window", "50");
        config.put("atmos.analytics.play.trace-tree-flush-interval", "50");
        system = new AnalysisContext("play", config);
    }

    @After
    public void stop() {
        system.onStop();
    }

    @Test
    public void playEventsReachTheTraceTreeStoreOnce() throws Exception {
        ConfigData config = system.settings().config();
        // One context serves both arguments that follow the tree flush interval in the factory
        // call.
        ActorContext interval = new ActorContext(config, "atmos.analytics.play.accumulator-window");
        ActorContext treeFlush = new ActorContext(config, "atmos.analytics.play.trace-tree-flush-interval");
        // Entries expire after 30000, well beyond the test's five seconds of polling.
        ExpiringCache traceTrees = new ExpiringCache(30000L);
        AnalyzerActorRefs actors = AnalyzerActorsFactory.MODULE$.createActors(system, new ActorSpawner(system), "play",
            treeFlush, interval, interval, new ActorContext(config, "atmos.analytics.play.trace-tree-purge-interval"),
            new ActorContext(config, "atmos.analytics.play.request-summary-flush-interval"), new KeyedPageStore(),
            new ExpiringIndex(60000L), new DuplicatesDetector(system), new TraceCache(100), traceTrees);

        // The Play trace of the sample batches: eleven Netty and action events and an iteratee event.
        FilterEvents play = (FilterEvents) TraceConverter.MODULE$.convertRoot(TraceBatchSender.batches().get(3))
            .getEventGroups().head();
        Uuid first = ((NodeRecord) play.getEvents().head()).getId();
        // The filter answers FilterDone to the sender; here that is the filter itself.
        Publisher.MODULE$.wrap(actors.getEventFilter()).tell(play, actors.getEventFilter());
        Flow stored = EmptyFlow.MODULE$;
        // Up to 100 rounds of 50 ms, about five seconds, stopping once the tree appears.
        for (int i = 0; i < 100 && stored.isEmpty(); i++) {
            Thread.sleep(50);
            stored = traceTrees.lookup(first);
        }
        assertTrue("trace not handed on", stored.isDefined());
        assertEquals(11, ((KindSeq) stored.get()).size());

        Publisher.MODULE$.wrap(actors.getEventFilter()).tell(play, actors.getEventFilter());
        // After a resend there is nothing new to wait for, so the test sleeps a fixed 500 ms; a
        // stored tree still of 11 events shows the repeated events were dropped, not appended.
        Thread.sleep(500);
        assertEquals(11, ((KindSeq) traceTrees.lookup(first).get()).size());
    }
}

/*
 * Starts the analysis pipeline over a local SocketTraceReceiver and checks two parts of licence
 * handling. In the first test, once the licensed number of nodes has reported to HostStatsSource,
 * the licence actor refuses any further node and keeps accepting reported ones. In the second
 * test, trace batches sent over the receiver's socket produce a per-node series of actor systems,
 * and the actor system check is run on that series. Each test creates its own receiver. The After
 * method closes the receiver's connections and stops the shared AnalysisContext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import org.junit.After;
import org.junit.Test;

public class LicenseEngineTest {
    private final AnalysisContext system = new AnalysisContext("license-test", ConfigLoader.newConfig());
    private SocketTraceReceiver receiver;

    @After
    public void stop() {
        if (receiver != null) {
            // receiver is still null if a test failed before creating it.
            receiver.closeConnections();
        }
        system.onStop();
    }

    @Test
    public void onceTheLicencedNodesHaveReportedOtherNodesAreRefused() throws Exception {
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(ConfigLoader.newConfig()), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        HostStatsSource hosts = new HostStatsSource();
        // The default licence (no licence record in the settings) allows 10 nodes: 10 hosts report.
        ActorInfo actor = new ActorInfo("akka://license-system/user/a", EmptyFlow.MODULE$, false, true, DispatcherRef.EMPTY);
        java.util.List<Object> events = new java.util.ArrayList<Object>();
        for (int i = 0; i < 10; i++) {
            events.add(new NodeRecord(new ActorReceived(actor, "msg"), new Uuid(), new Uuid(), new Uuid(), new Uuid(), 1, "node" + i, "host" + i, "license-system", 1000L, 1000L));
        }
        // All ten records come from distinct nodes and hosts and are wrapped in one FilterEvents
        // inside a TraceTree, so hosts knows node0 to node9 before the licence actor is spawned.
        hosts.handle(new TraceTree(KindSeq.of(new FilterEvents(KindSeq.of(events.toArray())))));
        // The licence actor gets its data through AnalyzerQueryServices, built over the analyzers
        // and the hosts that were already filled.
        system.spawn(PropsFactory.MODULE$.create(new ConfigSupplier(new AppConfig(new AnalyzerQueryServices(analyzers, hosts)))), "atmos-license");

        // Until the engine is built every node is refused; once it counts 10 nodes, others are.
        String refusal = "";
        long deadline = System.currentTimeMillis() + 10000L;
        // Polls every 20 ms for up to 10 s, because the engine is built asynchronously and the
        // refusal text changes once it has counted the nodes.
        while (!refusal.startsWith("License: Node") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20L);
            refusal = LimiterResolver.MODULE$.resolve(NodeTypeLimiter.MODULE$, "node10").errors().mkString(" : ");
        }
        assertEquals("License: Node [node10] is not valid.", refusal);
        // node3 is one of the ten reported nodes, so it stays valid while node10 is refused.
        assertTrue(LimiterResolver.MODULE$.resolve(NodeTypeLimiter.MODULE$, "node3").isValid());
    }

    @Test
    public void theActorSystemsOfEachReportingNodeReachTheActorSystemCheck() throws Exception {
        receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(ConfigLoader.newConfig()), 0, 1);
        AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
        // Every batch that reaches the receiver's sink is fed to the analyzer, so the batches sent
        // next turn into stored stats.
        receiver.getSink().addHandler(new AnalyzerFeed(AnalyzerBoot.MODULE$.analyzerFor(receiver)));
        // The batches go to the receiver's own server socket on the loopback address.
        TraceBatchSender.send("127.0.0.1", receiver.serverSocket.getLocalPort(), TraceBatchSender.batches());
        ModelBuilder runner = new ModelBuilder(system, analyzers.getStatsAccessor(), analyzers.getSpanAccessor(), analyzers.getSpanDispatcher(), analyzers.getMetricsFactory());

        // What the engine's refresh builds: each node with the actor systems seen on it.
        StatsSummary series = KindMap.EMPTY;
        // Polls up to 100 times, 100 ms apart, because analysis runs asynchronously and the series
        // stays empty until the batches have been stored.
        for (int i = 0; i < 100 && series.isEmpty(); i++) {
            Thread.sleep(100L);
            // The query covers one month from now with a scope built entirely from empty parts, so
            // no node or system is filtered out.
            series = (StatsSummary) runner.buildSeries(TimeRangeFactory.MODULE$.monthRange(System.currentTimeMillis(), 1), ScopeCompanion.MODULE$.create(ScopeCompanion.MODULE$.emptySpanName(), ScopeCompanion.MODULE$.emptyTags(), ScopeCompanion.MODULE$.emptyBaggage(), ScopeCompanion.MODULE$.emptyLogs(), ScopeCompanion.MODULE$.emptyEvents(), ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()), false, false, 1000);
        }
        assertEquals(DispatcherRef.of("shop"), series.apply("node1@127.0.0.1"));

        LicenseInformation license = LicenseInfoParser.MODULE$.parse(EmptyFlow.MODULE$);
        // The test passes if attaching the series throws nothing, since nothing is asserted after
        // this call.
        new ActorLicenseChecker(license, new LicenseState(license)).attachSystem(series);
    }
}

package unnamed;

import java.io.IOException;

public final class Atmos
{
    public static Atmos INSTANCE;

    private Flow system;

    private final AtmosActorCreator actorCreator = new AtmosActorCreator();

    private Flow getSystem()
    {
        return this.system;
    }

    private void setSystem(Flow system)
    {
        this.system = system;
    }

    /**
     * Replaces the held system with a wrapper around a newly created receiver. It is synchronized
     * with stop and getRunningSystem.
     */
    public synchronized void start(ConfigData config) throws IOException
    {
        TraceReceiver receiver = TraceReceiverFactory.MODULE$.createReceiver(config);
        setSystem(new KindWrapper(receiver));
        // The actor system, the analyzers of the receiver's traces, the licence gate and the query
        // service.
        BaseActor actors = (BaseActor) actorCreator.acquire();
        TraceSystem.MODULE$.setSystem(actors);
        AnalyzerContext analyzers = new AnalyzerContext(actors, new KindWrapper(receiver));
        // The licence gate: the engine actor builds the checks for nodes, actor systems and actor
        // paths, of the licence the settings give (they give none, so the default one
        // LicenseInfoParser makes), counts the hosts the received traces come from and refreshes
        // the actor system data. Until it is built every checked query is refused.
        HostStatsSource hosts = new HostStatsSource();
        receiver.getSink().addHandler(hosts);
        AppConfig services = new AppConfig(new AnalyzerQueryServices(analyzers, hosts));
        actors.spawn(PropsFactory.MODULE$.create(new ConfigSupplier(services)), "atmos-license");
        AnalyzerBoot.MODULE$.startAnalyzer(receiver, analyzers);
        receiver.getSink().addHandler(new AnalyzerFeed(AnalyzerBoot.MODULE$.analyzerFor(receiver)));
        java.util.Map<String, ActorRef> queries = new java.util.LinkedHashMap<String, ActorRef>();
        QueryHandlers.MODULE$.addTo(queries, actors, services);
        SpanQueryHandlers.MODULE$.addTo(queries, actors, services);
        HttpQueryService.start(actors, services, queries);
    }

    public synchronized void stop()
    {
        // Closes each receiver held by the current system through ShutdownFunction.
        getSystem().forEach(new ShutdownFunction());
        // Releasing the actor system stops it.
        actorCreator.release();
    }

    public synchronized Flow getRunningSystem()
    {
        return getSystem();
    }

    public static void main(String[] strArr) throws IOException
    {
        ConfigData config = ConfigLoader.newConfig();
        // The system name must be set before start reads the config.
        config.put(ConfigLoader.systemNameKey(), "atmos");
        INSTANCE.start(config);
        // The hook is registered only after start returns. If start throws, no hook is added.
        Runtime.getRuntime().addShutdownHook(new ShutdownHook());
    }

    private Atmos()
    {
        INSTANCE = this;
        // The system starts as EmptyFlow until start replaces it.
        system = EmptyFlow.INSTANCE;
    }

    static
    {
        new Atmos();
    }
}

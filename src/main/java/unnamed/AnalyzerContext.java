/*
 * Per-system bundle of trace analysis components. It resolves the trace receiver and its trace
 * cache, keeps one reference to each store and cache singleton plus its own duplicates detector,
 * and spawns two actors. Construction has side effects: after every field is set, it creates both
 * actors and passes this context to AnalyzerBoot.startAnalyzer. The ComponentRegistry methods
 * expose the same objects under contract names, and each method returns exactly one held
 * component.
 */
package unnamed;

public class AnalyzerContext implements ComponentRegistry {
    /**
     * Actor system passed to the duplicates detector and used to spawn both actors in the
     * constructor.
     */
    private final BaseActor system;
    private final TraceReceiver traceReceiver;
    private final TraceCache tracePipe;
    /**
     * All components from here through expiringCache20Min are shared MODULE$ instances, so every
     * context holds the same objects. The one exception is duplicatesDetector, which each context
     * builds for itself.
     */
    private final PageStoreSingleton pageStore;
    private final PageCacheSingleton pageCache;
    private final DuplicatesDetector duplicatesDetector;
    private final PageIndexSingleton pageIndex;
    private final PageQuerySingleton pageQuery;
    private final DocumentPageLoaderSingleton documentPageLoader;
    private final KeyedCacheStoreSingleton keyedCacheStore;
    private final TimedCacheSingleton timedCache;
    private final ExpiringStoreSingleton expiringStore;
    private final PageSessionSingleton pageSession;
    private final ExpiringCache30sSingleton expiringCache30s;
    private final PageTrackerSingleton pageTracker;
    private final PageEvictorSingleton pageEvictor;
    private final PageValueCacheSingleton pageValueCache;
    private final PageLinkSingleton pageLink;
    private final PageRefreshSingleton pageRefresh;
    private final PageMetaSingleton pageMeta;
    private final ExpiringCache20MinSingleton expiringCache20Min;
    private final long startupTimeoutMillis;
    /**
     * Actor created from a PropsFactory over an ActorRefAccessor bound to this context.
     */
    private final ActorRef analyzerAlpha;
    /**
     * Actor created from a PropsFactory over a StatsWrapperFactory bound to this context.
     */
    private final ActorRef analyzerBeta;

    public TraceReceiver getTraceReceiver() {
        return traceReceiver;
    }

    public TraceCache getTracePipe() {
        return tracePipe;
    }

    public PageStoreSingleton getPageStore() {
        return pageStore;
    }

    public PageCacheSingleton getPageCache() {
        return pageCache;
    }

    public DuplicatesDetector getDuplicatesDetector() {
        return duplicatesDetector;
    }

    public PageIndexSingleton getPageIndex() {
        return pageIndex;
    }

    public PageQuerySingleton getPageQuery() {
        return pageQuery;
    }

    public DocumentPageLoaderSingleton getDocumentPageLoader() {
        return documentPageLoader;
    }

    public KeyedCacheStoreSingleton getKeyedCacheStore() {
        return keyedCacheStore;
    }

    public TimedCacheSingleton getTimedCache() {
        return timedCache;
    }

    public ExpiringStoreSingleton getExpiringStore() {
        return expiringStore;
    }

    public PageSessionSingleton getPageSession() {
        return pageSession;
    }

    public ExpiringCache30sSingleton getExpiringCache30s() {
        return expiringCache30s;
    }

    public PageTrackerSingleton getPageTracker() {
        return pageTracker;
    }

    public PageEvictorSingleton getPageEvictor() {
        return pageEvictor;
    }

    public PageValueCacheSingleton getPageValueCache() {
        return pageValueCache;
    }

    public PageLinkSingleton getPageLink() {
        return pageLink;
    }

    public PageRefreshSingleton getPageRefresh() {
        return pageRefresh;
    }

    public PageMetaSingleton getPageMeta() {
        return pageMeta;
    }

    public ExpiringCache20MinSingleton getExpiringCache20Min() {
        return expiringCache20Min;
    }

    public AnalyzerBuilder newBuilder() {
        return new AnalyzerBuilder(this);
    }

    public ActorRef getAnalyzerAlpha() {
        return analyzerAlpha;
    }

    public ActorRef getAnalyzerBeta() {
        return analyzerBeta;
    }

    /**
     * Each ComponentRegistry accessor below goes through the public getter rather than the field.
     * A subclass that overrides a getter therefore also changes what the matching registry
     * accessor returns, for example getSpanCollector follows getExpiringCache20Min.
     */
    @Override
    public SpanCollector getSpanCollector() {
        return getExpiringCache20Min();
    }

    @Override
    public SystemStatsAccessor getSystemStatsAccessor() {
        return getPageMeta();
    }

    @Override
    public SpanAccessor getSpanAccessor() {
        return getPageRefresh();
    }

    @Override
    public NamedSpanAccessor getNamedSpanAccessor() {
        return getPageLink();
    }

    @Override
    public IndexedStats getIndexedStats() {
        return getPageValueCache();
    }

    @Override
    public AggregateStatsView getAggregateStatsView() {
        return getPageEvictor();
    }

    @Override
    public AggregateStats getAggregateStats() {
        return getPageTracker();
    }

    @Override
    public SpanTracker getSpanTracker() {
        return getExpiringCache30s();
    }

    @Override
    public StatsReader getStatsReader() {
        return getPageSession();
    }

    @Override
    public NamedStatsAccessor getNamedStatsAccessor() {
        return getExpiringStore();
    }

    @Override
    public StatsAccessor getStatsAccessor() {
        return getTimedCache();
    }

    @Override
    public StatsSource2 getStatsSource2() {
        return getKeyedCacheStore();
    }

    @Override
    public PageLoaderContract getPageLoaderContract() {
        return getDocumentPageLoader();
    }

    @Override
    public KeyedDispatcher getKeyedDispatcher() {
        return getPageQuery();
    }

    @Override
    public SpanDispatcher getSpanDispatcher() {
        return getPageIndex();
    }

    @Override
    public DuplicateStore getDuplicateStore() {
        return getDuplicatesDetector();
    }

    @Override
    public Dispatcher getDispatcher() {
        return getPageCache();
    }

    @Override
    public MetricsFactory getMetricsFactory() {
        return getPageStore();
    }

    @Override
    public TraceStore getTraceStore() {
        return getTracePipe();
    }

    public AnalyzerContext(BaseActor system, Flow flow) {
        this.system = system;
        // If the flow is empty, orElse falls through to BootSupplier, which also yields an empty
        // Flow. getOrElse then runs BootFailureThunk, and construction stops with its exception. A
        // present receiver is used as it is.
        traceReceiver = (TraceReceiver) flow.orElse(new BootSupplier(this)).getOrElse(new BootFailureThunk(this));
        // The pipe is the TraceCache that the registry holds for this receiver. When the registry
        // has none, the LocalMemoryBootUnsupported fallback is evaluated instead, and this happens
        // before any actor exists.
        tracePipe = (TraceCache) TraceCacheRegistry.MODULE$.forReceiver(getTraceReceiver()).getOrElse(new LocalMemoryBootUnsupported(this));
        pageStore = PageStoreSingleton.MODULE$;
        pageCache = PageCacheSingleton.MODULE$;
        // This is the only component built per context, and it is handed the actor system.
        duplicatesDetector = new DuplicatesDetector(system);
        pageIndex = PageIndexSingleton.MODULE$;
        pageQuery = PageQuerySingleton.MODULE$;
        documentPageLoader = DocumentPageLoaderSingleton.MODULE$;
        keyedCacheStore = KeyedCacheStoreSingleton.MODULE$;
        this.timedCache = TimedCacheSingleton.MODULE$;
        expiringStore = ExpiringStoreSingleton.MODULE$;
        pageSession = PageSessionSingleton.MODULE$;
        expiringCache30s = ExpiringCache30sSingleton.MODULE$;
        pageTracker = PageTrackerSingleton.MODULE$;
        pageEvictor = PageEvictorSingleton.MODULE$;
        pageValueCache = PageValueCacheSingleton.MODULE$;
        pageLink = PageLinkSingleton.MODULE$;
        pageRefresh = PageRefreshSingleton.MODULE$;
        pageMeta = PageMetaSingleton.MODULE$;
        expiringCache20Min = ExpiringCache20MinSingleton.MODULE$;
        // Fixed at 2000 milliseconds, and the constructor takes no argument that changes it.
        startupTimeoutMillis = 2000L;
        // Every field is already assigned at this point. So the actor factories and startAnalyzer,
        // which all receive this context, see its components set even though the constructor has
        // not returned yet.
        analyzerAlpha = system.spawn(PropsFactory.MODULE$.create(new ActorRefAccessor(this)), "atmos-analyzer");
        analyzerBeta = system.spawn(PropsFactory.MODULE$.create(new StatsWrapperFactory(this)), "atmos-batcher");
        // This registers the context for its receiver under the name analyzerFor derives. A
        // non-local receiver whose owner fails the matcher gets no registration.
        AnalyzerBoot.MODULE$.startAnalyzer(getTraceReceiver(), this);
    }
}

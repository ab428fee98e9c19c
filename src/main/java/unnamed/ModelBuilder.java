package unnamed;

/**
 * Builds merged metric curves and per-key bundles from the registry, the span accessor and the two
 * duration sources given to the constructor.
 */
public class ModelBuilder {
   private final BaseActor model;
   private final StatsAccessor registry;
   public final SpanAccessor rates;
   private final SpanDispatcher ownerStore;
   private final MetricsFactory pricer;

   /**
    * Only the fourth bundle slot is filled: one duration record per key of the merged curve. The
    * other slots take factory defaults.
    */
   public MetadataBundle buildValuation(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aDL termAvgMap = ((aDL)((axN)this.buildCurve(range, scope, useCache, useAlt, steps).getMetrics().getKeys().a(new FlowMapper(this, range), aDM.MODULE$.a())).a(new RecordFactoryMapper(this), aDM.MODULE$.a())).K_();
      MetadataFactory totals = MetadataFactory.MODULE$;
      aDL defaultQuery = totals.defaultQuery();
      Flow defaultSettings = MetadataFactory.MODULE$.defaultSettings();
      aDL defaultCounts = MetadataFactory.MODULE$.defaultCounts();
      aDL defaultTotals = MetadataFactory.MODULE$.defaultAverages();
      aDL defaultAverages = MetadataFactory.MODULE$.defaultMinimums();
      aDL defaultMinimums = MetadataFactory.MODULE$.defaultMaximums();
      aDL defaultPercentiles = MetadataFactory.MODULE$.defaultPercentiles();
      return new MetadataBundle(defaultQuery, defaultSettings, defaultCounts, termAvgMap, defaultTotals, defaultAverages, defaultMinimums, defaultPercentiles);
   }

   /**
    * Only the fifth bundle slot is filled, from the per-key series. Null pairs are filtered out
    * first, because the mapper throws on null.
    */
   public MetadataBundle buildDelta(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aDL termMin = ((aCw)this.buildSeries(range, scope, useCache, useAlt, steps).n(new NotNullCheck(this)).b(new SpreadMapper(this, range), aCx.MODULE$.d())).K_();
      MetadataFactory totals = MetadataFactory.MODULE$;
      aDL defaultQuery = totals.defaultQuery();
      Flow defaultSettings = MetadataFactory.MODULE$.defaultSettings();
      aDL defaultCounts = MetadataFactory.MODULE$.defaultCounts();
      aDL defaultTotals = MetadataFactory.MODULE$.defaultTotals();
      aDL defaultAverages = MetadataFactory.MODULE$.defaultMinimums();
      aDL defaultMinimums = MetadataFactory.MODULE$.defaultMaximums();
      aDL defaultPercentiles = MetadataFactory.MODULE$.defaultPercentiles();
      return new MetadataBundle(defaultQuery, defaultSettings, defaultCounts, defaultTotals, termMin, defaultAverages, defaultMinimums, defaultPercentiles);
   }

   /**
    * Pairs each key of the merged curve with its query result and collects the pairs into a map.
    */
   public aCT buildSeries(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      return ((ayO)this.buildCurve(range, scope, useCache, useAlt, steps).getMetrics().getKeys().a(new QueryFunction(this, range, scope, useCache, useAlt, steps), aDM.MODULE$.a())).a(arX.MODULE$.e());
   }

   public MetadataBundle buildGamma(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      // The series is built once and reused by both passes below, so both see the same keys.
      aCT series = this.buildSeries(range, scope, useCache, useAlt, steps);
      // The sums hold sub-key values from a nested curve build for each (name, value).
      // PairSeriesMapper looks them up by that same pair.
      aCT sums = ((aCT)series.n(new PresenceCheck2(this)).b(new PairMapper(this, range, useCache, useAlt, steps), aCU.MODULE$.a())).a(arX.MODULE$.e());
      aDL termVals = ((aCw)series.n(new NotNullPredicate(this)).b(new PairSeriesMapper(this, range, sums), aCx.MODULE$.d())).K_();
      MetadataFactory totals = MetadataFactory.MODULE$;
      aDL defaultQuery = totals.defaultQuery();
      Flow defaultSettings = MetadataFactory.MODULE$.defaultSettings();
      aDL defaultCounts = MetadataFactory.MODULE$.defaultCounts();
      aDL defaultTotals = MetadataFactory.MODULE$.defaultTotals();
      aDL defaultAverages = MetadataFactory.MODULE$.defaultAverages();
      aDL defaultMinimums = MetadataFactory.MODULE$.defaultMaximums();
      aDL defaultPercentiles = MetadataFactory.MODULE$.defaultPercentiles();
      return new MetadataBundle(defaultQuery, defaultSettings, defaultCounts, defaultTotals, defaultAverages, termVals, defaultMinimums, defaultPercentiles);
   }

   public MetadataBundle buildVega(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aCT series = this.buildSeries(range, scope, useCache, useAlt, steps);
      aCT rates = (aCT)series.n(new NotNullFilter(this)).b(new ScenarioMapper(this, range, scope, useCache, useAlt, steps), aCU.MODULE$.a());
      // The steps are spread over each scenario's entry count; see reduceSeries.
      aCT prevMap = this.shiftSeries(rates, steps);
      // Accumulated by the mappers while the tree below is built.
      IntRef usedRef = new IntRef(0);
      aCT usedSeries = arX.MODULE$.b().e().b((auI)series.n(new NotNullTest(this)).a(new RollingShiftMapper(this, rates, prevMap, usedRef), aCU.MODULE$.a()));
      // usedRef is read only after the tree above is built, because the mappers add to it while
      // they run.
      KindWrapper kw = new KindWrapper(new PathTreeMetadata(usedRef.elem, usedSeries));
      MetadataFactory totals = MetadataFactory.MODULE$;
      aDL defaultQuery = totals.defaultQuery();
      aDL defaultCounts = MetadataFactory.MODULE$.defaultCounts();
      aDL defaultSettings = MetadataFactory.MODULE$.defaultTotals();
      aDL defaultTotals = MetadataFactory.MODULE$.defaultAverages();
      aDL defaultAverages = MetadataFactory.MODULE$.defaultMinimums();
      aDL defaultMinimums = MetadataFactory.MODULE$.defaultMaximums();
      aDL defaultPercentiles = MetadataFactory.MODULE$.defaultPercentiles();
      return new MetadataBundle(defaultQuery, kw, defaultCounts, defaultSettings, defaultTotals, defaultAverages, defaultMinimums, defaultPercentiles);
   }

   /**
    * Fetches from the span accessor and from the registry, then merges the saved curve with the
    * new one.
    */
   public MetadataStats buildCurve(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      gH executor = this.model.getTimers();
      // The span lookup runs asynchronously while the registry is queried, then is awaited.
      aJF salted = aJG.MODULE$.a(new ContextSupplier(this, range, scope, useCache, useAlt), executor);
      MetadataStats newCurve = this.registry.fetchDetails(range, scope, useCache, useAlt);
      // Blocks until the span lookup finishes, bounded by a duration built from 5.
      MetadataStats savedCurve = (MetadataStats)aJu.MODULE$.b(salted, (new aKi(aKh.MODULE$.a(5))).e());
      return this.combineCurves(savedCurve, newCurve, steps);
   }

   /**
    * The old curve supplies the name tree. The new curve supplies size and time stats, annotations
    * and markers. Entries, sub-keys, keys, records and details are combined from both curves.
    */
   public MetadataStats combineCurves(final MetadataStats oldCurve, final MetadataStats newCurve, final int stepsRef) {
      aDL countMap = (aDL)oldCurve.getMetrics().getEntries().b((auI)newCurve.getMetrics().getEntries());
      // stepsRef is applied to the matching entries of the combined map.
      aDL series = ((ayO)this.extractSeries(countMap).i_(stepsRef)).K_();
      TimeRange sizeBuckets = newCurve.getSizeStats();
      Scope timeBuckets = newCurve.getTimeStats();
      aDL nameTree = oldCurve.getMetrics().getNameTree();
      // The entry count comes from the combined entry map, not from either curve alone.
      KindWrapper entryCount = new KindWrapper(NumberBoxer.box(countMap.i()));
      aDL mergedSubKeys = (aDL)oldCurve.getMetrics().getSubKeys().b((auI)newCurve.getMetrics().getSubKeys());
      Flow defaultDeltaCount = MetadataStatsMetricsFactory.MODULE$.defaultDeltaCount();
      Flow defaultGammaCount = MetadataStatsMetricsFactory.MODULE$.defaultGammaCount();
      aDL mergedKeys = (aDL)oldCurve.getMetrics().getKeys().b((auI)newCurve.getMetrics().getKeys());
      aDL annotations = newCurve.getMetrics().getAnnotations();
      aDL markers = newCurve.getMetrics().getMarkers();
      aDL mergedRecords = (aDL)oldCurve.getMetrics().getRecords().b((auI)newCurve.getMetrics().getRecords());
      aDL mergedDetails = (aDL)oldCurve.getMetrics().getDetails().b((auI)newCurve.getMetrics().getDetails());
      return new MetadataStats(sizeBuckets, timeBuckets, new MetadataStatsMetrics(nameTree, series, entryCount, mergedRecords, mergedKeys, mergedDetails, defaultDeltaCount, mergedSubKeys, defaultGammaCount, annotations, markers), MetadataStatsFactory.MODULE$.defaultExtraStats());
   }

   /**
    * buildCurve, buildDelta and buildGamma each run buildCurve on their own, so the span and
    * registry fetches repeat for every call.
    */
   public MetadataStats buildTheta(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      MetadataStats context = this.buildCurve(range, scope, useCache, useAlt, steps);
      MetadataBundle series = this.buildDelta(range, scope, useCache, useAlt, steps);
      MetadataBundle metrics = this.buildGamma(range, scope, useCache, useAlt, steps);
      TimeRange sizeBuckets = context.getSizeStats();
      Scope timeBuckets = context.getTimeStats();
      // The sizes of the delta and gamma bundles replace the default counts in the copied metrics.
      KindWrapper deltaCount = new KindWrapper(NumberBoxer.box(series.getAverages().i()));
      KindWrapper gammaCount = new KindWrapper(NumberBoxer.box(metrics.getMinimums().i()));
      aDL deltaValues = context.getMetrics().copyDefaultNameTree();
      aDL rootChildren = context.getMetrics().copyDefaultEntries();
      Flow entryCount = context.getMetrics().copyDefaultEntryCount();
      aDL values = context.getMetrics().copyDefaultRecords();
      aDL counts = context.getMetrics().copyDefaultKeys();
      aDL details = context.getMetrics().copyDefaultDetails();
      aDL totals = context.getMetrics().copyDefaultSubKeys();
      aDL averages = context.getMetrics().copyDefaultAnnotations();
      aDL minimums = context.getMetrics().copyDefaultMarkers();
      MetadataStatsMetrics updated = context.getMetrics().copy(deltaValues, rootChildren, entryCount, values, counts, details, deltaCount, totals, gammaCount, averages, minimums);
      return new MetadataStats(sizeBuckets, timeBuckets, updated, MetadataStatsFactory.MODULE$.defaultExtraStats());
   }

   /**
    * The duration source is chosen by scope.getLogs().d(). When true, the pricer's series is used;
    * otherwise the owner store's error span.
    */
   public long computeDuration(final TimeRange range, final Scope scope) {
      return scope.getLogs().isDefined() ? ActorStatsFactory.MODULE$.buildStats(this.pricer.lookupSeries(range, scope), range, scope).getActorSummary().getElapsed().l() : ErrorStatsBuilder.MODULE$.createErrorStats(this.ownerStore.fetchSeries(range, scope.getBaggage(), scope.getEvents()), range, scope.getBaggage(), scope.getEvents()).getErrorSummary().getErrorSpan().f();
   }

   public awZ extractSeries(final aDL counts) {
      // Keeps only the entries that RegexMatcher accepts.
      return (awZ)counts.w().d(new RegexMatcher(this));
   }

   private aCT shiftSeries(final aCT prevRef, final int stepsRef) {
      // Each key starts at (entry count or 0, 0). Then stepsRef is spread over the keys.
      awZ shifted = this.reduceSeries((awZ)prevRef.w().a(new CarryMapper(this), axa.MODULE$.c()), stepsRef);
      return ((ayO)shifted.a(new ToPairFunction(this), axa.MODULE$.c())).a(arX.MODULE$.e());
   }

   // Spreads the remaining budget over the entries that still have a positive count.
   private awZ reduceSeries(final awZ orig, final int requiredRef) {
      awZ result = orig;
      int needed = requiredRef;

      // The loop ends when nothing more is needed or no entry has a positive count left.
      while (needed > 0) {
         int visible = result.h(new PositiveCountPredicate(this));
         // With no positive counts left, nothing can move, so the remaining need is dropped.
         if (visible == 0) {
            return result;
         }

         int step = aMP.MODULE$.a(needed / visible, 1);
         // All ShiftMapper calls in this pass share this budget. What it holds afterwards is what
         // is still needed.
         IntRef budget = new IntRef(needed);
         awZ next = (awZ)result.a(new ShiftMapper(this, step, budget), axa.MODULE$.c());
         needed = budget.elem;
         result = next;
      }

      return result;
   }

   /**
    * ScenarioStringMapper builds its keys here and RollingSeriesMapper looks them up here, so both
    * must go through this method.
    */
   public final String joinPath(final String prev, final String next) {
      return (new aIX()).f(prev).f("/").f(next).toString();
   }

   public ModelBuilder(final BaseActor model, final StatsAccessor registry, final SpanAccessor rates, final SpanDispatcher ownerStore, final MetricsFactory pricer) {
      this.model = model;
      this.registry = registry;
      this.rates = rates;
      this.ownerStore = ownerStore;
      this.pricer = pricer;
   }
}

/*
 * Builds merged metric curves, and bundles derived from them, for a time range and scope.
 * buildCurve underlies everything: it overlaps an asynchronous span lookup with a registry lookup
 * and merges the two results with combineCurves. The other builders call buildCurve or buildSeries
 * afresh. They push curve keys through small mapper objects that call back into this class for
 * computeDuration, joinPath, extractSeries and nested buildCurve calls. Each bundle builder fills
 * one slot of an eight-slot MetadataBundle and takes the other seven from MetadataFactory.
 */
package unnamed;

public class ModelBuilder {
   private final BaseActor model;
   private final StatsAccessor registry;
   /**
    * Public because ContextSupplier reads it directly to run the span lookup.
    */
   public final SpanAccessor rates;
   private final SpanDispatcher ownerStore;
   private final MetricsFactory pricer;

   /**
    * Each key of a new curve becomes a FlowMapper triple and then a NodeMetadata of the key and
    * its duration; for example, key "k" with duration 42 gives NodeMetadata("k", 42). The
    * resulting list fills the fourth slot.
    */
   public MetadataBundle buildValuation(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aDL termAvgMap = ((DispatcherRef)this.buildCurve(range, scope, useCache, useAlt, steps).getMetrics().getKeys()).map(new FlowMapper(this, range)).map(new RecordFactoryMapper(this));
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
    * Builds the series, hands its non-null (key, paths) pairs to SpreadMapper, and flattens the
    * resulting records into the fifth slot.
    */
   public MetadataBundle buildDelta(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aDL termMin = DispatcherRef.from(this.buildSeries(range, scope, useCache, useAlt, steps).n(new NotNullCheck(this)).toSeq().flatMap(new SpreadMapper(this, range)));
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
    * Every call rebuilds the curve before mapping its keys through QueryFunction, so buildGamma
    * and buildVega call this once and reuse the map. Downstream mappers read its entries as (key,
    * names) pairs.
    */
   public aCT buildSeries(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      return this.buildCurve(range, scope, useCache, useAlt, steps).getMetrics().getKeys().w().map(new QueryFunction(this, range, scope, useCache, useAlt, steps)).toMap(arX.MODULE$.e());
   }

   public MetadataBundle buildGamma(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      aCT series = this.buildSeries(range, scope, useCache, useAlt, steps);
      // sums maps each (key, name) pair to the sub-keys of a curve narrowed to that key and name,
      // costing one buildCurve per name. PairSeriesMapper reads sums, not series.
      aCT sums = series.n(new PresenceCheck2(this)).toSeq().flatMap(new PairMapper(this, range, useCache, useAlt, steps)).toMap(arX.MODULE$.e());
      // Records come out as (key, name, sub-key, duration) through StringSeriesMapper,
      // StringRateMapper and ResultToRecord, and they fill the sixth slot.
      aDL termVals = DispatcherRef.from(series.n(new NotNullPredicate(this)).toSeq().flatMap(new PairSeriesMapper(this, range, sums)));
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
      // rates maps each path "name/value" to a curve built for the narrower scope, with one
      // buildCurve call per value.
      aCT rates = series.n(new NotNullFilter(this)).toSeq().flatMap(new ScenarioMapper(this, range, scope, useCache, useAlt, steps)).toMap(arX.MODULE$.e());
      // prevMap holds each path's share of the steps budget; RollingSeriesMapper uses that share
      // as the number of entries to keep.
      aCT prevMap = this.shiftSeries(rates, steps);
      // Accumulated by the mappers while the tree below is built.
      IntRef usedRef = new IntRef(0);
      KindMap usedSeries = series.n(new NotNullTest(this)).toSeq().map(new RollingShiftMapper(this, rates, prevMap, usedRef)).toMap(arX.MODULE$.e());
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

   public MetadataStats buildCurve(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      java.util.concurrent.Executor executor = java.util.concurrent.ForkJoinPool.commonPool();
      // The span lookup runs asynchronously while the registry is queried, then is awaited.
      java.util.concurrent.CompletableFuture<Object> salted = java.util.concurrent.CompletableFuture.supplyAsync(new ContextSupplier(this, range, scope, useCache, useAlt)::apply, executor);
      MetadataStats newCurve = this.registry.fetchDetails(range, scope, useCache, useAlt);
      // orTimeout fails the wait after five seconds. join then throws a CompletionException
      // wrapping either the timeout or the lookup's own error, so no curve is returned.
      MetadataStats savedCurve = (MetadataStats)salted.orTimeout(5, java.util.concurrent.TimeUnit.SECONDS).join();
      // The pooled result is the old curve and the registry result is the new one. Swapping them
      // would change which side supplies the name tree, stats, annotations and markers.
      return this.combineCurves(savedCurve, newCurve, steps);
   }

   /**
    * Entries, keys, sub-keys, records and details are merged with the old side's plusAll over the
    * new side. Stats, annotations and markers come from newCurve and the name tree from oldCurve,
    * while delta, gamma and extra stats reset to defaults.
    */
   public MetadataStats combineCurves(final MetadataStats oldCurve, final MetadataStats newCurve, final int stepsRef) {
      aDL countMap = ((DispatcherRef)oldCurve.getMetrics().getEntries()).plusAll(newCurve.getMetrics().getEntries());
      // The series keeps the merged entries that pass RegexMatcher, cut by take to stepsRef. The
      // entry count below comes from the merged entries, not from either input's count.
      aDL series = DispatcherRef.from(((KindSeq)this.extractSeries(countMap)).take(stepsRef));
      TimeRange sizeBuckets = newCurve.getSizeStats();
      Scope timeBuckets = newCurve.getTimeStats();
      aDL nameTree = oldCurve.getMetrics().getNameTree();
      KindWrapper entryCount = new KindWrapper(NumberBoxer.box(countMap.i()));
      aDL mergedSubKeys = ((DispatcherRef)oldCurve.getMetrics().getSubKeys()).plusAll(newCurve.getMetrics().getSubKeys());
      Flow defaultDeltaCount = MetadataStatsMetricsFactory.MODULE$.defaultDeltaCount();
      Flow defaultGammaCount = MetadataStatsMetricsFactory.MODULE$.defaultGammaCount();
      aDL mergedKeys = ((DispatcherRef)oldCurve.getMetrics().getKeys()).plusAll(newCurve.getMetrics().getKeys());
      aDL annotations = newCurve.getMetrics().getAnnotations();
      aDL markers = newCurve.getMetrics().getMarkers();
      aDL mergedRecords = ((DispatcherRef)oldCurve.getMetrics().getRecords()).plusAll(newCurve.getMetrics().getRecords());
      aDL mergedDetails = ((DispatcherRef)oldCurve.getMetrics().getDetails()).plusAll(newCurve.getMetrics().getDetails());
      return new MetadataStats(sizeBuckets, timeBuckets, new MetadataStatsMetrics(nameTree, series, entryCount, mergedRecords, mergedKeys, mergedDetails, defaultDeltaCount, mergedSubKeys, defaultGammaCount, annotations, markers), MetadataStatsFactory.MODULE$.defaultExtraStats());
   }

   /**
    * Returns the curve with only its delta and gamma counts replaced, taking those from the delta
    * and gamma bundles. buildCurve runs here and again inside both of those builders, each time
    * with its own two lookups.
    */
   public MetadataStats buildTheta(final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      MetadataStats context = this.buildCurve(range, scope, useCache, useAlt, steps);
      MetadataBundle series = this.buildDelta(range, scope, useCache, useAlt, steps);
      MetadataBundle metrics = this.buildGamma(range, scope, useCache, useAlt, steps);
      TimeRange sizeBuckets = context.getSizeStats();
      Scope timeBuckets = context.getTimeStats();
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

   public long computeDuration(final TimeRange range, final Scope scope) {
      // Scopes with logs defined are timed from the pricer's series through ActorStatsFactory and
      // DeviationCounts.ofActor. All others are timed from the owner store's stream for the
      // scope's baggage and events through ofErrors.
      return scope.getLogs().isDefined() ? DeviationCounts.MODULE$.ofActor(ActorStatsFactory.MODULE$.buildStats(this.pricer.lookupSeries(range, scope), range, scope)) : DeviationCounts.MODULE$.ofErrors(this.ownerStore.lookupStream(range, scope.getBaggage(), scope.getEvents()));
   }

   public awZ extractSeries(final aDL counts) {
      return counts.w().filter(new RegexMatcher(this));
   }

   private aCT shiftSeries(final aCT prevRef, final int stepsRef) {
      // Each path becomes (path, entry count or 0, 0). reduceSeries then moves up to stepsRef
      // units from the middle value to the last, and ToPairFunction's pairs are collected with
      // toMap.
      awZ shifted = this.reduceSeries(prevRef.w().map(new CarryMapper(this)), stepsRef);
      return ((KindSeq)shifted).map(new ToPairFunction(this)).toMap(arX.MODULE$.e());
   }

   // Spreads the remaining budget over the entries that still have a positive count.
   private awZ reduceSeries(final awZ orig, final int requiredRef) {
      awZ result = orig;
      int needed = requiredRef;

      while (needed > 0) {
         int visible = result.h(new PositiveCountPredicate(this));
         // Returning here also means the division below never divides by zero; any budget still
         // needed is dropped.
         if (visible == 0) {
            return result;
         }

         // The floor of 1 keeps small remainders moving: needed 7 over visible 3 gives step 2, and
         // needed 2 over visible 5 gives 1.
         int step = Math.max(needed / visible, 1);
         IntRef budget = new IntRef(needed);
         awZ next = ((KindSeq)result).map(new ShiftMapper(this, step, budget));
         // ShiftMapper subtracts from the fresh budget as it moves units, so whatever it could not
         // hand out becomes the next round's need.
         needed = budget.elem;
         result = next;
      }

      return result;
   }

   /**
    * Joins with a slash, so "a" and "b" give "a/b". ScenarioStringMapper and RollingSeriesMapper
    * both build paths with it, so rates keys match RollingSeriesMapper's lookups.
    */
   public final String joinPath(final String prev, final String next) {
      return new MessageBuilder().append(prev).append("/").append(next).toString();
   }

   public ModelBuilder(final BaseActor model, final StatsAccessor registry, final SpanAccessor rates, final SpanDispatcher ownerStore, final MetricsFactory pricer) {
      this.model = model;
      this.registry = registry;
      this.rates = rates;
      this.ownerStore = ownerStore;
      this.pricer = pricer;
   }
}

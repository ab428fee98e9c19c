/*
 * Registers seven query handler actors in the given map, each under its URL prefix. Every actor is
 * spawned with a fixed actor name from a creator function. Five of them build their handler from
 * stores that are taken from the config once, before any spawn.
 */
package unnamed;

import java.util.Map;

/**
 * Starts the statistics query handler actors over the analyzers' stores (the query services of the
 * config) and adds each to the HTTP query service's handlers under the path prefix it answers.
 */
public final class QueryHandlers {
  public static final QueryHandlers MODULE$ = new QueryHandlers();

  private QueryHandlers() {
  }

  public void addTo(Map<String, ActorRef> handlers, BaseActor actors, AppConfig config) {
    // The actors argument must be an AnalysisContext; otherwise this cast throws before anything
    // is added to the map.
    AnalysisContext system = (AnalysisContext) actors;
    // Read once here. The creators below capture this variable and call its accessors only when a
    // creator is applied.
    final QueryServices stores = config.j();
    // put replaces any handler already registered under the same prefix.
    handlers.put("/monitoring/dispatcher/timeseries", system.spawn(PropsFactory.MODULE$.create(new BucketPolicyProvider(config)), "dispatcher-timeseries-query"));
    handlers.put("/monitoring/actors", system.spawn(PropsFactory.MODULE$.create(new ThresholdSettingsProvider(config)), "actor-stats-query"));
    // Wrapping the construction in a Function0 delays building the handler until the creator is
    // applied.
    handlers.put("/monitoring/play", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new QueryHttpService(stores.statsReader());
      }
    }), "play-stats-query"));
    handlers.put("/monitoring/remote", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new HttpQueryHandler(stores.aggregateStatsView());
      }
    }), "remote-status-query"));
    handlers.put("/monitoring/errors", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new ErrorStatsHttpHandler(stores.spanDispatcher());
      }
    }), "error-stats-query"));
    handlers.put("/monitoring/records", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new RecordStatsHttpHandler(stores.aggregateStats());
      }
    }), "record-stats-query"));
    handlers.put("/monitoring/metadata", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new AnalyticsHandler(stores.statsAccessor(), stores.spanAccessor(), stores.spanDispatcher(), stores.metricsFactory());
      }
    }), "metadata-query"));
  }
}

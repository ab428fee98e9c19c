package unnamed;

import java.util.Map;

/**
 * Starts the statistics query handler actors over the analyzers' stores and adds each to the HTTP
 * query service's handlers under the path prefix it answers.
 */
public final class QueryHandlers {
  public static final QueryHandlers MODULE$ = new QueryHandlers();

  private QueryHandlers() {
  }

  public void addTo(Map<String, ActorRef> handlers, BaseActor actors, final ComponentRegistry stores) {
    AnalysisContext system = (AnalysisContext) actors;
    handlers.put("/monitoring/dispatcher/timeseries", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new PointQueryHandler(stores.getDispatcher());
      }
    }), "dispatcher-timeseries-query"));
    handlers.put("/monitoring/actors", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new QueryHttpActor(stores.getMetricsFactory());
      }
    }), "actor-stats-query"));
    handlers.put("/monitoring/play", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new QueryHttpService(stores.getStatsReader());
      }
    }), "play-stats-query"));
    handlers.put("/monitoring/remote", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new HttpQueryHandler(stores.getAggregateStatsView());
      }
    }), "remote-status-query"));
    handlers.put("/monitoring/errors", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new ErrorStatsHttpHandler(stores.getSpanDispatcher());
      }
    }), "error-stats-query"));
    handlers.put("/monitoring/records", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new RecordStatsHttpHandler(stores.getAggregateStats());
      }
    }), "record-stats-query"));
    handlers.put("/monitoring/metadata", system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new AnalyticsHandler(stores.getStatsAccessor(), stores.getSpanAccessor(), stores.getSpanDispatcher(), stores.getMetricsFactory());
      }
    }), "metadata-query"));
  }
}

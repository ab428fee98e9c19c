/*
 * Starts the HTTP query service over query handlers whose component registry is a proxy that
 * answers with canned stores, then requests each monitoring endpoint and checks the JSON text.
 * start() builds one statistics object per kind for the minute around NOW. It puts a store that
 * returns each object into a map keyed by registry method name, and the proxy resolves every
 * registry call through that map. All tests share the one server bound in start() and stopped in
 * stop(). get() returns the status code and the body as strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import spray.can.HttpServer;

public class StatsQueryHttpTest {
  /**
   * Fixed once per run, so the stored samples and the expected JSON agree on the timestamp.
   */
  private static final long NOW = System.currentTimeMillis();
  /**
   * Used as both the event id and the trace id of the single error detail, so the errors test
   * expects it twice.
   */
  private static final Uuid EVENT = new Uuid("0b3a1f5e-2c4d-11e3-8f1a-0800200c9a66");
  private static AnalysisContext system;
  private static HttpServer server;

  @BeforeClass
  public static void start() throws Exception {
    ConfigData config = ConfigLoader.newConfig();
    // Port 0 makes the server bind a free port, which get() reads back from the server.
    config.put("atmos.query.http.port", "0");
    system = new AnalysisContext("stats-query-test", config);
    // What the analyzers stored for the minute, as the stores answer it.
    TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(NOW, 1);
    // One sample at NOW whose pool values appear in the timeseries JSON in the same order:
    // corePoolSize 2, maximumPoolSize 8, keepAliveTime 60000, rejectedHandler abort,
    // activeThreadCount 3, taskCount 10, completedTaskCount 7, largestPoolSize 4, poolSize 5,
    // queueSize 0.
    final DispatcherTimeSeries series = new DispatcherTimeSeries(minute, "node1@127.0.0.1", "sys1", "default-dispatcher", "fork-join-executor",
        KindSeq.of(new DispatcherTimeSeriesPoint(NOW, new PoolStats(2, 8, 60000L, "abort", 3, 10L, 7L, 4L, 5L, 0L))), new Uuid());
    PoolStats pool = new PoolStats(2, 8, 60000L, "abort", 3, 10L, 7L, 4L, 5L, 0L);
    // Four samples one millisecond apart that share one pool, giving the maxPoints test a series
    // to thin.
    final DispatcherTimeSeries busy = new DispatcherTimeSeries(minute, "node1@127.0.0.1", "sys1", "busy-dispatcher", "thread-pool-executor",
        KindSeq.of(new DispatcherTimeSeriesPoint(NOW, pool), new DispatcherTimeSeriesPoint(NOW + 1, pool), new DispatcherTimeSeriesPoint(NOW + 2, pool),
            new DispatcherTimeSeriesPoint(NOW + 3, pool)), new Uuid());
    // One remote address counted 2, which the remote endpoint is expected to echo as its counts.
    final RemoteStatusStats remote = new RemoteStatusStats(minute, EmptyFlow.MODULE$, EmptyFlow.MODULE$,
        new RemoteStatusStatsMetrics(KindMap.EMPTY.plus(new NamedPair("akka://a@h1:2552", 2L))), new Uuid());
    // One error and no warnings, so the counts read errorCount 1 and warningCount 0, and sys1
    // shows deviationCount 1.
    final ErrorStats errors = new ErrorStats(minute, EmptyFlow.MODULE$, EmptyFlow.MODULE$, new ErrorStatsMetrics(new Counts(1, 0, 0, 0, 0),
        new DeviationDetails(KindSeq.of(new DeviationDetail(EVENT, EVENT, "boom", NOW)), KindSeq.of(), KindSeq.of(), KindSeq.of(), KindSeq.of())), new Uuid());
    // A checkout record counted 3 with one child, paid, counted 2. The endpoint answers these
    // counts as strings.
    final RecordStats records = new RecordStats(minute, EmptyFlow.MODULE$, EmptyFlow.MODULE$,
        new RecordStatsMetrics(KindMap.EMPTY.plus(new NamedPair("checkout", new Group(3, KindMap.EMPTY.plus(new NamedPair("paid", 2)))))), new Uuid());
    ActorStatsMetrics empty = ActorStatsFactory.MODULE$.emptyMetrics();
    // The actors test expects messageCount 7, tellCount 5, processedCount 7 and maxTimestamp NOW
    // from these values; the remaining metrics come from the empty metrics.
    final ActorStats actor = new ActorStats(minute, ScopeCompanion.MODULE$.create(new KindWrapper("akka://sys1/user/a"), ScopeCompanion.MODULE$.emptyTags(),
        ScopeCompanion.MODULE$.emptyBaggage(), ScopeCompanion.MODULE$.emptyLogs(), ScopeCompanion.MODULE$.emptyEvents(), ScopeCompanion.MODULE$.emptyLinks(),
        ScopeCompanion.MODULE$.emptyResources()), new ActorStatsMetrics(0L, NOW, 7L, 7L, new ActorStatsCounts(5L, 0L, 0L, 0L, 7L, 0L, 0L, 0L, 1L, 0L, 0L),
        empty.histogram(), empty.queueStats(), empty.timing(), empty.sizes()), new Uuid());
    PlayStatsMetricsFactory play = PlayStatsMetricsFactory.MODULE$;
    // Sent 3 and received 4. The stats reader returns this object twice, so the merged answer
    // shows sentCount 6 and receivedCount 8.
    final PlayStats requests = new PlayStats(minute, actor.actorName(), play.create(NOW, NOW, 3L, 4L, play.defaultRates(), play.defaultCounts(),
        play.defaultSpanStats(), play.defaultTimings()), new Uuid());
    // Keyed by the ComponentRegistry method name that the proxy is asked for; each value
    // implements the store that method returns.
    final Map<String, Object> stores = new HashMap<String, Object>();
    stores.put("getDispatcher", new Dispatcher() {
      public void subscribeStream(Folder stream) {
      }

      public Flow lookup(TimeRange range, String node, String actorSystem, String dispatcher) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq lookupStream(TimeRange range, String node, String actorSystem, String dispatcher) {
        // Empty unless the requested range contains NOW. default-dispatcher answers with the
        // one-sample series, and any other dispatcher name gets the four-sample busy series.
        return !range.contains(NOW) ? KindSeq.of() : dispatcher.equals("default-dispatcher") ? KindSeq.of(series) : KindSeq.of(busy);
      }

      public Flow lookupByTime(long time, String node, String actorSystem, String dispatcher) {
        return EmptyFlow.MODULE$;
      }
    });
    stores.put("getAggregateStatsView", new AggregateStatsView() {
      public void attach(Folder stats) {
      }

      public Flow aggregate(TimeRange range, Flow node, Flow actorSystem) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq aggregateSnapshot(TimeRange range, Flow node, Flow actorSystem) {
        return KindSeq.of(remote);
      }
    });
    stores.put("getSpanDispatcher", new SpanDispatcher() {
      public void subscribeStream(Folder stream) {
      }

      public Flow lookup(TimeRange range, Flow node, Flow actorSystem) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq lookupStream(TimeRange range, Flow node, Flow actorSystem) {
        return KindSeq.of(errors);
      }
    });
    stores.put("getAggregateStats", new AggregateStats() {
      public void attach(Folder stats) {
      }

      public Flow aggregate(TimeRange range, Flow node, Flow actorSystem) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq aggregateSnapshot(TimeRange range, Flow node, Flow actorSystem) {
        return KindSeq.of(records);
      }
    });
    stores.put("getMetricsFactory", new MetricsFactory() {
      public void setTarget(Folder folder) {
      }

      public Flow lookup(TimeRange range, Scope scope) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq lookupSeries(TimeRange range, Scope scope) {
        return KindSeq.of();
      }

      public ActorStatsSorted createWindow(TimeRange range, Scope scope, SortOrder sort, boolean defaultScope, boolean defaultLimit, int offset, int limit) {
        // Passes through whatever offset and limit the request gave, with a total of 1, which the
        // actors test checks as offset 1, limit 5 and total 1.
        return new ActorStatsSorted(range, scope, KindSeq.of(actor), offset, limit, 1);
      }
    });
    stores.put("getStatsReader", new StatsReader() {
      public void attach(Folder stats) {
      }

      public Flow fetchStats(TimeRange range, Scope scope) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq fetchSnapshot(TimeRange range, Scope scope) {
        return KindSeq.of(requests, requests);
      }
    });
    final MetadataStats actorDetails = new MetadataStats(minute, actor.actorName(), new MetadataStatsMetrics(DispatcherRef.EMPTY, DispatcherRef.of("akka://sys1/user/a"),
        new KindWrapper(1), DispatcherRef.EMPTY, DispatcherRef.of("node1@127.0.0.1"), DispatcherRef.of("sys1"), EmptyFlow.MODULE$, DispatcherRef.of("default-dispatcher"),
        EmptyFlow.MODULE$, DispatcherRef.EMPTY, DispatcherRef.EMPTY), new Uuid());
    stores.put("getStatsAccessor", new StatsAccessor() {
      public void attach(Folder stats) {
      }

      public Flow fetchStats(TimeRange range, Scope scope) {
        return EmptyFlow.MODULE$;
      }

      public MetadataStats fetchDetails(TimeRange range, Scope scope, boolean dollarNames, boolean tempNames) {
        return actorDetails;
      }
    });
    stores.put("getSpanAccessor", new SpanAccessor() {
      public void attach(Folder stats) {
      }

      public Flow fetchNamedSpan(TimeRange range, Scope scope, String name) {
        return EmptyFlow.MODULE$;
      }

      public KindSeq fetchNamedSpanSnapshot(TimeRange range, Scope scope, String name) {
        return KindSeq.of();
      }

      public MetadataStats fetchSpanDetails(TimeRange range, Scope scope, boolean dollarNames, boolean tempNames) {
        // Answers default metrics for whatever range and scope are asked.
        return new MetadataStats(range, scope, MetadataStatsFactory.MODULE$.defaultMetrics(), new Uuid());
      }
    });
    // Every registry method returns the map entry for its own name, so a method with no entry
    // returns null.
    ComponentRegistry registry = (ComponentRegistry) Proxy.newProxyInstance(ComponentRegistry.class.getClassLoader(), new Class<?>[] {ComponentRegistry.class},
        (proxy, method, args) -> stores.get(method.getName()));
    final Map<String, ActorRef> handlers = new LinkedHashMap<String, ActorRef>();
    // LinkedHashMap keeps the handlers in the order addTo registers them before the service is
    // bound over them.
    QueryHandlers.MODULE$.addTo(handlers, system, new AppConfig(new AnalyzerQueryServices(registry, new HostStatsSource())));
    server = HttpQueryService.bind(system, handlers);
  }

  @AfterClass
  public static void stop() throws Exception {
    // Stops the server before the analysis context it was bound with.
    server.stop();
    system.onStop();
  }

  private static String[] get(String path) throws IOException {
    // The port comes from the bound server because the configured port was 0. The 30-second read
    // timeout limits how long a stuck request can block a test.
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
    c.setReadTimeout(30000);
    // For statuses of 400 and above the body is on the error stream, so both successful and failed
    // requests yield a body.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    in.transferTo(body);
    // Index 0 holds the status code and index 1 the UTF-8 body.
    return new String[] {String.valueOf(c.getResponseCode()), body.toString(StandardCharsets.UTF_8)};
  }

  @Test
  public void dispatcherTimeSeriesAnswersThePoolSamples() throws IOException {
    String[] r = get("/monitoring/dispatcher/timeseries/node1@127.0.0.1/sys1/default-dispatcher?rolling=10minutes&formatTimestamps=off");
    // The body is passed as the failure message, so a wrong status shows what the server answered.
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].startsWith("{\"node\":\"node1@127.0.0.1\",\"actorSystem\":\"sys1\",\"dispatcher\":\"default-dispatcher\",\"dispatcherType\":\"fork-join-executor\",\"timeRange\":{"));
    assertTrue(r[1], r[1].endsWith("\"points\":[{\"timestamp\":" + NOW + ",\"corePoolSize\":2,\"maximumPoolSize\":8,\"keepAliveTime\":60000,\"rejectedHandler\":\"abort\","
        + "\"activeThreadCount\":3,\"taskCount\":10,\"completedTaskCount\":7,\"largestPoolSize\":4,\"poolSize\":5,\"queueSize\":0}]}"));
  }

  @Test
  public void maxPointsKeepsEveryNthPoint() throws IOException {
    // maxPoints=2 over the four busy samples keeps every second one: NOW and NOW+2.
    String body = get("/monitoring/dispatcher/timeseries/node1@127.0.0.1/sys1/busy-dispatcher?rolling=10minutes&maxPoints=2&formatTimestamps=off")[1];
    // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one is
    // exactly the number of timestamp keys.
    assertEquals(body, 2, body.split("\"timestamp\"", -1).length - 1);
    assertTrue(body, body.contains("\"timestamp\":" + NOW + ",") && body.contains("\"timestamp\":" + (NOW + 2) + ","));
  }

  @Test
  public void actorStatsAnswersTheActorsOfThePage() throws IOException {
    String[] r = get("/monitoring/actors?rolling=10minutes&offset=1&limit=5&formatTimestamps=off");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("\"actors\":[{\"timeRange\":{"));
    assertTrue(r[1], r[1].contains("\"scope\":{\"actorPath\":\"akka://sys1/user/a\"},\"minTimestamp\":0,\"maxTimestamp\":" + NOW + ",\"messageCount\":7,"));
    assertTrue(r[1], r[1].contains("\"tellCount\":5,") && r[1].contains("\"processedCount\":7,") && r[1].endsWith("],\"offset\":1,\"limit\":5,\"total\":1}"));
  }

  @Test
  public void playStatsAnswersTheMergedStatsOfTheTimeRange() throws IOException {
    String[] r = get("/monitoring/play?rolling=10minutes&formatTimestamps=off");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].startsWith("{\"timeRange\":{") && r[1].contains("\"maxTime\":" + NOW + ",\"sentCount\":6,\"receivedCount\":8,"));
  }

  @Test
  public void metadataAnswersTheNamesSeenInTheTimeRange() throws IOException {
    String[] r = get("/monitoring/metadata?rolling=1hour");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].startsWith("{\"paths\":[\"akka://sys1/user/a\"],\"actorPathCount\":1,\"nodes\":[\"node1@127.0.0.1\"],\"nodeCount\":1,"
        + "\"actorSystems\":[\"sys1\"],\"actorSystemCount\":1,\"dispatchers\":[\"default-dispatcher\"],\"dispatcherCount\":1,"));
    assertEquals("{\"nodes\":[\"node1@127.0.0.1\"]}", get("/monitoring/metadata/nodes?rolling=1hour")[1]);
    // The single stored error gives sys1 one deviation.
    assertEquals("{\"actorSystems\":[{\"node\":\"node1@127.0.0.1\",\"actorSystem\":\"sys1\",\"deviationCount\":1}]}",
        get("/monitoring/metadata/actorSystems/deviations?rolling=1hour")[1]);
    assertTrue(get("/monitoring/metadata/paths/tree?rolling=1hour")[1].contains("\"paths\":[{\"name\":\"/user/a\"}]"));
  }

  @Test
  public void remoteStatusAnswersTheCountsOfTheTimeRange() throws IOException {
    String[] r = get("/monitoring/remote?rolling=10minutes");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].startsWith("{\"timeRange\":{") && r[1].endsWith("\"counts\":{\"akka://a@h1:2552\":2}}"));
  }

  @Test
  public void errorStatsAnswersTheErrorsWithTheirEvents() throws IOException {
    String[] r = get("/monitoring/errors?rolling=10minutes&links=off&formatTimestamps=off");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].contains("\"errorCount\":1,\"warningCount\":0,"));
    // EVENT appears as plain text in both the event and trace fields, and the timestamp as the raw
    // NOW.
    assertTrue(r[1], r[1].contains("\"errors\":[{\"event\":\"" + EVENT + "\",\"trace\":\"" + EVENT + "\",\"message\":\"boom\",\"timestamp\":" + NOW + "}]"));
  }

  @Test
  public void recordStatsAnswersTheRecordCounts() throws IOException {
    String[] r = get("/monitoring/records?rolling=10minutes");
    assertEquals(r[1], "200", r[0]);
    assertTrue(r[1], r[1].startsWith("{\"timeRange\":{") && r[1].endsWith("\"records\":[{\"checkout\":\"3\",\"childrenRecords\":[{\"paid\":\"2\"}]}]}"));
  }

  @Test
  public void unreadableStartTimeAnswersTheParameterError() throws IOException {
    // 2013-99 cannot be read as a time, so the request answers 400 with a message that quotes the
    // bad value.
    String[] r = get("/monitoring/dispatcher/timeseries/node1@127.0.0.1/sys1/default-dispatcher?startTime=2013-99&endTime=2013-01-01");
    assertEquals("400", r[0]);
    assertEquals("Unrecognized start time parameter: [2013-99]", r[1]);
  }
}

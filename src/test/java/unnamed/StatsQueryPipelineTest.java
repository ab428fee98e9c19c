/*
 * Runs the whole path with real components. A socket receiver on a free port feeds the analyzers,
 * and the query service is bound over them. TraceBatchSender writes its batches over TCP, and the
 * test then polls two endpoints until the stored statistics appear.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import spray.can.HttpServer;

/**
 * Trace batches sent to the receiver reach the analyzers, and the query service answers the
 * statistics they stored, wired as the program's start wires them.
 */
public class StatsQueryPipelineTest {
  @Test
  public void sentDispatcherStatusAndRemoteStatusAreAnswered() throws Exception {
    ConfigData config = ConfigLoader.newConfig();
    config.put("atmos.query.http.port", "0");
    AnalysisContext system = new AnalysisContext("stats-pipeline-test", config);
    // Port 0 picks a free port, which is read back from the server socket when sending.
    SocketTraceReceiver receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(config), 0, 2);
    HttpServer server = null;
    try {
      AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
      // Adds a feed to an analyzer on the receiver's sink, so that received batches are handed on
      // for analysis.
      receiver.getSink().addHandler(new AnalyzerFeed(AnalyzerBoot.MODULE$.analyzerFor(receiver)));
      Map<String, ActorRef> handlers = new LinkedHashMap<String, ActorRef>();
      QueryHandlers.MODULE$.addTo(handlers, system, new AppConfig(new AnalyzerQueryServices(analyzers, new HostStatsSource())));
      server = HttpQueryService.bind(system, handlers);
      TraceBatchSender.send("127.0.0.1", receiver.serverSocket.getLocalPort(), TraceBatchSender.batches());

      String series = "";
      String remote = "";
      // Polls up to 100 times at 100 ms intervals, about 10 seconds, until the series has a point
      // and the remote answer has a count.
      for (int i = 0; i < 100 && !(series.contains("\"points\":[{") && remote.contains("\"counts\":{\"")); ++i) {
        Thread.sleep(100L);
        series = SpanQueryTest.get(server, "/monitoring/dispatcher/timeseries/node1@127.0.0.1/shop/akka.actor.default-dispatcher?rolling=10minutes")[1];
        remote = SpanQueryTest.get(server, "/monitoring/remote?rolling=1hour")[1];
      }
      assertTrue(series, series.contains("\"dispatcherType\":\"Dispatcher\"") && series.contains("\"points\":[{\"timestamp\":"));
      assertTrue(remote, remote.endsWith("\"counts\":{\"akka.tcp://stock@127.0.0.1:2552\":1}}"));
    } finally {
      if (server != null) {
        server.stop();
      }
      receiver.close();
      system.onStop();
    }
  }
}

/*
 * Wires a socket trace receiver to the analyzer and to the HTTP query handlers, sends the sample
 * batches to the receiver's socket, then polls the play and metadata queries until both answers
 * carry the expected fields. The receiver, the analyzer feed and the server share one analysis
 * context, which the finally block stops last, after the server and the receiver.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import spray.can.HttpServer;

/**
 * The sample batches sent to the receiver: the play query answers the request's bytes, mean times
 * (one request: divided by one) and counts, and the metadata names the sending node, not its host.
 */
public class PlayMetadataQueryTest {
  @Test
  public void thePlayRequestAndTheNodeAreAnswered() throws Exception {
    ConfigData config = ConfigLoader.newConfig();
    // Port 0 lets the server take an ephemeral port, so runs never clash on a fixed one.
    config.put("atmos.query.http.port", "0");
    AnalysisContext system = new AnalysisContext("play-metadata-test", config);
    // Also bound to port 0; its actual port is read back from the server socket when the batches
    // are sent.
    SocketTraceReceiver receiver = new SocketTraceReceiver(TraceSinkFactory.MODULE$.create(config), 0, 2);
    HttpServer server = null;
    try {
      AnalyzerContext analyzers = new AnalyzerContext(system, new KindWrapper(receiver));
      receiver.getSink().addHandler(new AnalyzerFeed(AnalyzerBoot.MODULE$.analyzerFor(receiver)));
      Map<String, ActorRef> handlers = new LinkedHashMap<String, ActorRef>();
      QueryHandlers.MODULE$.addTo(handlers, system, new AppConfig(new AnalyzerQueryServices(analyzers, new HostStatsSource())));
      server = HttpQueryService.bind(system, handlers);
      TraceBatchSender.send("127.0.0.1", receiver.serverSocket.getLocalPort(), TraceBatchSender.batches());

      String play = "";
      String metadata = "";
      // Up to 100 rounds of 100 ms, about ten seconds; the loop ends early once the play answer
      // shows the 608 bytes sent and the metadata answer lists at least one scope.
      for (int i = 0; i < 100 && !(play.contains("\"sentCount\":608") && metadata.contains("\"scopes\":[\"")); ++i) {
        Thread.sleep(100L);
        // Index 1 of the answer is the body; index 0 is the status.
        play = SpanQueryTest.get(server, "/monitoring/play?rolling=2hours")[1];
        metadata = SpanQueryTest.get(server, "/monitoring/metadata?rolling=2hours")[1];
      }
      // Header 96 + body 512 bytes written, 180 read; received start to body 5 ms, to result
      // generation 3 ms, generation 1 ms, result to body 1 ms.
      assertTrue(play, play.contains("\"sentCount\":608,\"receivedCount\":180,\"count\":5000000,\"sum\":3000000,\"min\":1000000,\"max\":1000000,"));
      // The request is counted, with its simple result as an error and its code 200 once.
      assertTrue(play, play.contains("\"requestCount\":1,\"errorCount\":1,") && play.endsWith(",\"200\":1}"));
      assertTrue(metadata, metadata.contains("\"nodes\":[\"node1@127.0.0.1\"],\"nodeCount\":1,\"actorSystems\":[\"shop\"],\"actorSystemCount\":1,"));
    } finally {
      if (server != null) {
        server.stop();
      }
      receiver.close();
      system.onStop();
    }
  }
}

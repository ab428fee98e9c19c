/*
 * Checks that the span time series and histogram query endpoints reply with status 400 and a
 * message naming the unreadable path. Each test starts an HTTP server whose handlers get their
 * stores from a proxy, then sends plain GETs to it. The after-hook stops that server before
 * stopping the context it was bound with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import spray.can.HttpServer;

/**
 * The span time series query answers a request it cannot read with the reason, as an error.
 */
public class SpanQueryTest {
    private final AnalysisContext system;
    private HttpServer server;

    public SpanQueryTest() {
        ConfigData config = ConfigLoader.newConfig();
        // Port 0 lets the server take any free port, which get later reads back through getPort.
        config.put("atmos.query.http.port", "0");
        system = new AnalysisContext("span-query", config);
    }

    @After
    public void stop() {
        // server stays null if serve failed before binding, so only a bound server is stopped.
        if (server != null) {
            server.stop();
        }
        system.onStop();
    }

    @Test
    public void unknownSpanTypeAnswersTheError() throws IOException {
        // Assigning the field lets stop shut this server down even when an assertion below fails.
        server = serve(system, new ActorStatsRecorder(), new MethodStatsCollector());
        String[] answer = get(server, "/monitoring/span/timeseries/_bogus");
        assertEquals("400", answer[0]);
        assertEquals("Unknown span type [/monitoring/span/timeseries/_bogus]", answer[1]);
        answer = get(server, "/monitoring/span/histogram/_bogus");
        assertEquals("400", answer[0]);
        assertEquals("Unknown span type [/monitoring/span/histogram/_bogus]", answer[1]);
    }

    /** The span query handlers over the stores, on an HTTP server on an ephemeral port. */
    static HttpServer serve(AnalysisContext system, NamedSpanAccessor timeSeries, KeyedDispatcher histograms)
            throws IOException {
        Map<String, ActorRef> handlers = new LinkedHashMap<String, ActorRef>();
        // The proxy returns the given stores for namedSpanAccessor and keyedDispatcher, and null
        // for every other method.
        QueryServices stores = (QueryServices) Proxy.newProxyInstance(QueryServices.class.getClassLoader(), new Class<?>[] {QueryServices.class},
                (proxy, method, args) -> method.getName().equals("namedSpanAccessor") ? timeSeries
                        : method.getName().equals("keyedDispatcher") ? histograms : null);
        // MODULE$ is the singleton instance of a Scala object.
        SpanQueryHandlers.MODULE$.addTo(handlers, system, new AppConfig(stores));
        return HttpQueryService.bind(system, handlers);
    }

    /** The status and body of the answer to a GET of the path. */
    static String[] get(HttpServer server, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setReadTimeout(30000);
        // HttpURLConnection throws from getInputStream for an error status, so bodies with status
        // 400 and above are read from the error stream instead.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String[] {String.valueOf(c.getResponseCode()), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
    }
}

/*
 * Tests the trace query HTTP endpoints against a real server. It starts once for the class: an
 * AnalysisContext and an HttpQueryService bound to a free port, with one trace handler whose store
 * is a TraceCache holding a root span and a child span of the same trace. The handler gets its
 * store through a dynamic proxy of QueryServices. Each test makes a plain GET with
 * HttpURLConnection and checks the status, the content type and the JSON text. The server and then
 * the context are stopped after all tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.trace.MarkerStarted;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import spray.can.HttpServer;

public class TraceQueryHttpTest {
  private static AnalysisContext system;
  private static HttpServer server;
  private static final Uuid TRACE = new Uuid("0b3a1f5e-2c4d-11e3-8f1a-0800200c9a66");
  private static final Uuid ROOT = new Uuid("0b3a1f5f-2c4d-11e3-8f1a-0800200c9a66");
  private static final Uuid CHILD = new Uuid("0b3a1f60-2c4d-11e3-8f1a-0800200c9a66");

  @BeforeClass
  public static void start() throws IOException {
    ConfigData config = ConfigLoader.newConfig();
    // Port 0 makes bind take a free port, which get() reads back through server.getPort().
    config.put("atmos.query.http.port", "0");
    system = new AnalysisContext("trace-query-test", config);
    TraceCache store = new TraceCache(10);
    long now = System.currentTimeMillis();
    // The two spans are stamped 2 s and 1 s ago, so both fall inside the rolling one-hour window
    // that the events query asks for. The root's parent is the zero Uuid, and the child's parent
    // is ROOT, which is what places the child under the root in the tree.
    store.addSpan(new NodeRecord(new MarkerStarted("load"), ROOT, TRACE, ROOT, new Uuid(0L, 0L), 1, "node1", "host1", "system1", now - 2000, 1000L));
    store.addSpan(new NodeRecord(new MarkerStarted("save"), CHILD, TRACE, ROOT, ROOT, 1, "node1", "host1", "system1", now - 1000, 2000L));
    Map<String, ActorRef> handlers = new HashMap<String, ActorRef>();
    QueryServices stores = (QueryServices) Proxy.newProxyInstance(QueryServices.class.getClassLoader(), new Class<?>[] {QueryServices.class},
        (proxy, method, args) -> method.getName().equals("traceStore") ? store : null);
    // Requests whose path starts with this prefix go to the trace handler.
    handlers.put("/monitoring/trace/", HttpQueryService.traceHandler(system, new AppConfig(stores)));
    server = HttpQueryService.bind(system, handlers);
  }

  @AfterClass
  public static void stop() {
    server.stop();
    system.onStop();
  }

  /**
   * Returns three values: the status code as text, the Content-Type and the body decoded as UTF-8.
   */
  private static String[] get(String path) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
    c.setReadTimeout(30000);
    // For a status of 400 or higher, getInputStream throws, so the body has to be read from the
    // error stream.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    in.transferTo(body);
    return new String[] {String.valueOf(c.getResponseCode()), c.getContentType(), body.toString(StandardCharsets.UTF_8)};
  }

  @Test
  public void eventsQueryAnswersTheStoredEventsAsJson() throws IOException {
    // Neither offset nor limit is given, so the closing fields of the response must show the
    // defaults 1 and 100.
    String[] r = get("/monitoring/trace/events?rolling=1hour&links=off");
    assertEquals("200", r[0]);
    assertEquals("application/json; charset=UTF-8", r[1]);
    String json = r[2];
    // The root, which is the older event, must come first, followed by the trace id as the second
    // field.
    assertTrue(json, json.startsWith("{\"traceEvents\":[{\"id\":\"" + ROOT + "\",\"trace\":\"" + TRACE + "\""));
    assertTrue(json, json.contains("{\"id\":\"" + CHILD + "\",\"trace\":\"" + TRACE + "\",\"parent\":\"" + ROOT + "\""));
    assertTrue(json, json.contains("\"annotation\":{\"type\":\"MarkerStarted\",\"name\":\"save\"}"));
    assertTrue(json, json.endsWith("],\"offset\":1,\"limit\":100}"));
  }

  @Test
  public void traceTreeNestsEachEventUnderItsParent() throws IOException {
    String json = get("/monitoring/trace/tree/" + TRACE + "?links=off")[2];
    assertTrue(json, json.startsWith("{\"event\":{\"id\":\"" + ROOT + "\""));
    assertTrue(json, json.contains(",\"children\":[{\"event\":{\"id\":\"" + CHILD + "\""));
    // The tree must end with the child's annotation, which closes the child, the children array
    // and the root.
    assertTrue(json, json.endsWith("\"name\":\"save\"}}}]}"));
  }

  @Test
  public void malformedIdAnswersTheInvalidUuidError() throws IOException {
    // "abc" does not parse as a Uuid, so the error comes back as status 400 with the message as
    // the whole body.
    String[] r = get("/monitoring/trace/event/abc");
    assertEquals("400", r[0]);
    assertEquals("Invalid uuid [abc]", r[2]);
  }
}

package spray.can;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import spray.http.HttpHeaders$ModeledHeader;
import spray.http.HttpMethod;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.Uri;

import unnamed.AbstractActorBehavior;
import unnamed.AbstractPartialFunction;
import unnamed.ActorCells;
import unnamed.ActorRef;
import unnamed.AnalysisContext;
import unnamed.Function0;
import unnamed.PartialFunction;
import unnamed.PropsFactory;
import unnamed.Publisher;
import unnamed.Transform;
import unnamed.UnitValue;

/**
 * Stands in for spray-can's HTTP server (the JDK's com.sun.net.httpserver does the HTTP): listens
 * on a port of this machine, sends each request as a spray.http.HttpRequest to the handler actor
 * with a connection actor as sender, and writes back the HttpResponse the connection actor gets.
 * A request that gets no response within the request timeout is answered 500.
 */
public final class HttpServer {
  private final com.sun.net.httpserver.HttpServer server;
  private final ExecutorService executor;
  private final AnalysisContext system;
  private final ActorRef handler;
  private final long requestTimeoutMillis;
  private final AtomicLong connections = new AtomicLong();

  private HttpServer(AnalysisContext system, ActorRef handler, String host, int port, long requestTimeoutMillis) throws IOException {
    this.system = system;
    this.handler = handler;
    this.requestTimeoutMillis = requestTimeoutMillis;
    this.server = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(host, port), 0);
    this.executor = Executors.newCachedThreadPool();
    server.setExecutor(executor);
    server.createContext("/", this::exchange);
    server.start();
  }

  /** Binds host:port (port 0 picks a free one) and starts serving. */
  public static HttpServer bind(AnalysisContext system, ActorRef handler, String host, int port, long requestTimeoutMillis) throws IOException {
    return new HttpServer(system, handler, host, port, requestTimeoutMillis);
  }

  public int getPort() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  private void exchange(HttpExchange exchange) throws IOException {
    try {
      // Only the method and the raw path and query reach the handler, so request headers and body
      // are dropped. spray-can, by contrast, hands the handler the fully parsed request.
      HttpRequest request = new HttpRequest(new HttpMethod(exchange.getRequestMethod()),
          new Uri(exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery()));
      HttpResponse response = ask(request);
      if (response == null) {
        write(exchange, 500, "text/plain; charset=UTF-8", "No response to the request in time.".getBytes(StandardCharsets.UTF_8));
        return;
      }
      for (Object header : response.headers().asJava()) {
        HttpHeaders$ModeledHeader h = (HttpHeaders$ModeledHeader) header;
        if (!h.name().equalsIgnoreCase("Content-Type")) {
          exchange.getResponseHeaders().add(h.name(), h.value());
        }
      }
      write(exchange, response.status().intValue(), response.entity().contentType().value(), response.entity().toBytes());
    } finally {
      exchange.close();
    }
  }

  private HttpResponse ask(HttpRequest request) {
    final CompletableFuture<HttpResponse> reply = new CompletableFuture<HttpResponse>();
    // A new connection actor is spawned and then stopped for every single request. spray-can
    // instead keeps one connection actor for each TCP connection.
    ActorRef connection = system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new Connection(reply);
      }
    }), "http-connection-" + connections.incrementAndGet());
    try {
      Publisher.MODULE$.wrap(handler).tell(request, connection);
      return reply.get(requestTimeoutMillis, TimeUnit.MILLISECONDS);
    } catch (Exception e) {
      return null;
    } finally {
      system.stop(connection);
    }
  }

  private static void write(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
  }

  /** The actor a request is sent from; it takes the response for its request. */
  private static final class Connection extends AbstractActorBehavior {
    private final CompletableFuture<HttpResponse> reply;

    Connection(CompletableFuture<HttpResponse> reply) {
      this.reply = reply;
      ActorCells.initialize(this);
    }

    @Override
    public PartialFunction receive() {
      return new AbstractPartialFunction() {
        @Override
        public boolean isDefinedAt(Object message) {
          return message instanceof HttpResponse;
        }

        @Override
        public Object applyOrElse(Object message, Transform fallback) {
          if (message instanceof HttpResponse) {
            reply.complete((HttpResponse) message);
            return UnitValue.UNIT;
          }
          return fallback.apply(message);
        }
      };
    }
  }
}

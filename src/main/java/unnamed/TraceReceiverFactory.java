/*
 * Singleton that builds a SocketTraceReceiver from configuration, reading the port and connection
 * cap from the given keys. The receiver binds its port and starts accepting during construction,
 * so a bind failure surfaces here as an IOException.
 */
package unnamed;

import java.io.IOException;

public final class TraceReceiverFactory {
   public static TraceReceiverFactory MODULE$;

   static {
      new TraceReceiverFactory();
   }

   public TraceReceiver createReceiver(final ConfigData md) throws IOException {
      TraceSink sink = TraceSinkFactory.MODULE$.create(md);
      int port = md.getInt("atmos.trace.receive.port");
      int maxConnections = md.getInt("atmos.trace.receive.max-connections");
      return new SocketTraceReceiver(sink, port, maxConnections);
   }

   private TraceReceiverFactory() {
      MODULE$ = this;
   }
}

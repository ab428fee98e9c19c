/*
 * Holds, in final fields set once by the constructor, a remote connection's far host and port,
 * local host and port, protocol, status, and connect and disconnect times.
 */
package unnamed;

/**
 * The two ends of a remote connection, its protocol, status and when it was up.
 */
public final class RemoteCore {
   private final String host;
   private final int port;
   private final String localHost;
   private final int localPort;
   private final String protocol;
   private final String status;
   private final long connectedTime;
   private final long disconnectedTime;

   /**
    * Values are stored as passed; no port range, time order or null is checked.
    */
   public RemoteCore(final String host, final int port, final String localHost, final int localPort, final String protocol, final String status, final long connectedTime, final long disconnectedTime) {
      this.host = host;
      this.port = port;
      this.localHost = localHost;
      this.localPort = localPort;
      this.protocol = protocol;
      this.status = status;
      this.connectedTime = connectedTime;
      this.disconnectedTime = disconnectedTime;
   }
}

/*
 * Listens on a TCP port and turns each client's stream of records into trace trees for the sink.
 * One acceptor thread runs AcceptLoop, and acceptConnection admits sockets up to maxConnections
 * into the shared connections set. Each admitted socket is read by a ConnectionTask on the worker
 * pool. close shuts the server socket first, which ends the accept loop and closes client sockets,
 * then stops both pools and finally the sink.
 */
package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SocketTraceReceiver implements TraceReceiver {
   private final TraceSink sink;
   private final int maxConnections;
   private final ExecutorService acceptor;
   /**
    * Public because AcceptLoop reads it directly to call accept.
    */
   public final ServerSocket serverSocket;
   private final ExecutorService workers;
   /**
    * After construction, every read and replacement of this set happens while holding this
    * object's monitor.
    */
   private aDL connections;

   @Override
   public TraceSink getSink() {
      return this.sink;
   }

   public void acceptConnection(final Socket socket) {
      try {
         Boolean accepted;
         synchronized(this) {
            // For example, with maxConnections 3 and connections.i() at 3, the socket is refused,
            // closed and logged.
            boolean hasCapacity = this.connections.i() < this.maxConnections;
            if (hasCapacity) {
               this.connections = (aDL)this.connections.d(socket);
            }

            accepted = NumberBoxer.box(hasCapacity);
         }

         // The decision is made under the lock, but the submit or close happens after the lock is
         // released, so closing a refused socket does not hold the monitor.
         if (NumberBoxer.unboxToBoolean(accepted)) {
            this.workers.execute(new ConnectionTask(this, socket));
         } else {
            socket.close();
            TraceSystem.MODULE$.withSystem(new MaxConnectionsLogger(this));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private void removeConnection(final Socket socket) {
      try {
         synchronized(this) {
            this.connections = (aDL)this.connections.c(socket);
            UnitValue unit = UnitValue.UNIT;
         }

         // The set is updated under the lock, and the socket is closed after leaving it.
         socket.close();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public synchronized void closeConnections() {
      this.connections.l(new SocketCloser(this));
      // Replaces the set using the same factory call the constructor uses; this line is skipped if
      // any close throws.
      this.connections = arX.MODULE$.c().e();
   }

   public void handleConnection(final Socket socket) {
      try {
         rh input = rh.a(socket.getInputStream());

         // Read records until the connection fails, then drop it.
         while(true) {
            try {
               // Each pass parses one ThreadRecord between input.d and input.e(limit). A failure
               // in conversion or in the sink's publish also ends the connection, not only a read
               // error.
               int limit = input.d(input.s());
               ThreadRecord record = ThreadRecord.parseFrom(input);
               TraceTree tree = TraceConverter.MODULE$.convertRoot(record);
               this.getSink().publish(tree);
               input.e(limit);
               input.w();
            } catch (Exception e) {
               this.removeConnection(socket);
               break;
            }
         }
      } catch (Throwable t) {
         // Errors, and failures before the loop such as in getInputStream, skip removeConnection
         // and are rethrown unchecked.
         throw sneakyThrow(t);
      }
   }

   @Override
   public void close() {
      try {
         // Closing the server socket first makes the pending accept throw, so AcceptLoop closes
         // all client sockets and exits before the pools are shut down.
         this.serverSocket.close();
         this.acceptor.shutdown();
         // Each wait is capped at one second and its result is ignored, so the sink is shut down
         // even if threads are still running; InterruptedException is rethrown unchecked.
         this.acceptor.awaitTermination(1L, TimeUnit.SECONDS);
         this.workers.shutdown();
         this.workers.awaitTermination(1L, TimeUnit.SECONDS);
         this.getSink().shutdown();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public SocketTraceReceiver(final TraceSink sink, final int port, final int maxConnections) throws IOException {
      this.sink = sink;
      this.maxConnections = maxConnections;
      this.acceptor = Executors.newSingleThreadExecutor();
      this.serverSocket = new ServerSocket(port);
      // One thread per allowed connection, because each ConnectionTask holds its worker until its
      // socket fails; newFixedThreadPool rejects values below 1.
      this.workers = Executors.newFixedThreadPool(maxConnections);
      this.connections = arX.MODULE$.c().e();
      // Started last, after serverSocket and connections are assigned, because AcceptLoop uses
      // both as soon as it runs.
      this.acceptor.execute(new AcceptLoop(this));
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}

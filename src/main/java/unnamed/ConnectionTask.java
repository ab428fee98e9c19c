/*
 * Work item that acceptConnection submits to the receiver's worker pool. It runs handleConnection
 * for one socket, which keeps that worker busy until reading from the socket fails.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionTask implements Runnable {
   private final SocketTraceReceiver receiver;
   private final Socket socket;

   @Override
   public void run() {
      this.receiver.handleConnection(this.socket);
   }

   public ConnectionTask(final SocketTraceReceiver receiver, final Socket socket) {
      if (receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
         this.socket = socket;
      }
   }
}

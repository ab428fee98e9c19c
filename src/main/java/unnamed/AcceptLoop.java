/*
 * Runs on the receiver's acceptor thread. It accepts client sockets one at a time and passes each
 * to acceptConnection. Any exception ends the loop after all connections are closed, including the
 * one accept throws once close has shut the server socket.
 */
package unnamed;

import java.net.Socket;

public final class AcceptLoop implements Runnable {
   private final SocketTraceReceiver receiver;

   @Override
   public void run() {
      while(true) {
         try {
            Socket clientSocket = this.receiver.serverSocket.accept();
            this.receiver.acceptConnection(clientSocket);
         } catch (Exception e) {
            this.receiver.closeConnections();
            return;
         }
      }
   }

   public AcceptLoop(final SocketTraceReceiver receiver) {
      if (receiver == null) {
         throw new NullPointerException();
      } else {
         this.receiver = receiver;
      }
   }
}

/*
 * Closes each socket for SocketTraceReceiver.closeConnections. An IOException from close is
 * rethrown unchecked and leaves closeConnections before it resets the connection set.
 */
package unnamed;

import java.net.Socket;

public final class SocketCloser extends AbstractFunction1 implements asE {
   public final void closeSocket(final Socket socket) {
      try {
         socket.close();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Object apply(final Object socket) {
      this.closeSocket((Socket)socket);
      return UnitValue.UNIT;
   }

   public SocketCloser(final SocketTraceReceiver receiver) {
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}

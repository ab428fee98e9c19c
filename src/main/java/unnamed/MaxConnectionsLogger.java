package unnamed;

/**
 * Logs one rejected connection. The receiver argument is not kept.
 */
public final class MaxConnectionsLogger extends aNK implements asE {
   public final void logRejection(final BaseActor system) {
      system.getLog().warning("Couldn't accept new trace receiver connection - already at max connections");
   }

   @Override
   public final Object apply(final Object system) {
      this.logRejection((BaseActor)system);
      return aOf.a;
   }

   public MaxConnectionsLogger(final SocketTraceReceiver receiver) {
   }
}

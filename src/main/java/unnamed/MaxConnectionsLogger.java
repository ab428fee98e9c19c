/*
 * Callback passed to TraceSystem.withSystem when acceptConnection refuses a socket because the
 * connection cap is reached. It logs a warning through the supplied actor's log.
 */
package unnamed;

public final class MaxConnectionsLogger extends AbstractFunction1 implements asE {
   public final void logRejection(final BaseActor system) {
      system.getLog().warning("Couldn't accept new trace receiver connection - already at max connections");
   }

   @Override
   public final Object apply(final Object system) {
      this.logRejection((BaseActor)system);
      return UnitValue.UNIT;
   }

   public MaxConnectionsLogger(final SocketTraceReceiver receiver) {
   }
}

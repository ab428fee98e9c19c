/*
 * Discards its argument and always returns the unit value, whatever the listener gave.
 */
package unnamed;

/**
 * Takes what the listener returned for a group; the consumer keeps nothing of it.
 */
public final class SinkResultConsumer extends AbstractFunction1 implements asE {
   @Override
   public final Object apply(final Object result) {
      return UnitValue.UNIT;
   }

   public SinkResultConsumer(final TraceConsumer consumer) {
   }
}

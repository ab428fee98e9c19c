/*
 * Holds one FilterEvents group fixed at construction; apply casts its argument to Transform and
 * returns that listener's result on the group.
 */
package unnamed;

/**
 * Hands a stored group of events to the cache's listener, a function of the group.
 */
public final class SinkBatchMapper extends AbstractFunction1 implements asE {
   private final FilterEvents events;

   public final Object feed(final Transform listener) {
      return listener.apply(this.events);
   }

   @Override
   public final Object apply(final Object listener) {
      return this.feed((Transform)listener);
   }

   public SinkBatchMapper(final TraceConsumer consumer, final FilterEvents events) {
      this.events = events;
   }
}

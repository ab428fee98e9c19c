/*
 * Applied per event group by TraceCache.handle. It first hands the group's events to SpanAdder,
 * then runs the cache's sink over the group with SinkBatchMapper and SinkResultConsumer.
 */
package unnamed;

public final class TraceConsumer extends AbstractFunction1 implements asE {
   private final TraceCache cache;

   public final void consume(final FilterEvents evs) {
      evs.getEvents().l(new SpanAdder(this));
      this.getCache().sink().map(new SinkBatchMapper(this, evs)).foreach(new SinkResultConsumer(this));
   }

   public TraceCache getCache() {
      return this.cache;
   }

   @Override
   public final Object apply(final Object evs) {
      this.consume((FilterEvents)evs);
      return UnitValue.UNIT;
   }

   public TraceConsumer(final TraceCache cache) {
      if (cache == null) {
         throw new NullPointerException();
      } else {
         this.cache = cache;
      }
   }
}

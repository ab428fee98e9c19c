package unnamed;

/**
 * Stores a group's spans, then passes the group to the cache sink.
 */
public final class TraceConsumer extends aNK implements asE {
   private final TraceCache cache;

   public final void consume(final FilterEvents evs) {
      // Spans are stored before the sink step runs.
      evs.getEvents().l(new SpanAdder(this));
      this.getCache().sink().c(new SinkBatchMapper(this, evs)).c(new SinkResultConsumer(this));
   }

   public TraceCache getCache() {
      return this.cache;
   }

   @Override
   public final Object apply(final Object evs) {
      this.consume((FilterEvents)evs);
      return aOf.a;
   }

   /**
    * cache must not be null.
    */
   public TraceConsumer(final TraceCache cache) {
      if (cache == null) {
         throw new NullPointerException();
      } else {
         this.cache = cache;
      }
   }
}

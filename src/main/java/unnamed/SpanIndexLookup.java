/*
 * Applied to each span of an evicted trace in TraceCache.addSpan. It calls spanIndex().j with the
 * span's id, the same j call addSpan then makes on traceIndex with the trace id.
 */
package unnamed;

public final class SpanIndexLookup extends AbstractFunction1 implements asE {
   private final TraceCache cache;

   public final aIv lookup(final NodeRecord span) {
      return (aIv)this.cache.spanIndex().j(span.getId());
   }

   @Override
   public final Object apply(final Object span) {
      return this.lookup((NodeRecord)span);
   }

   public SpanIndexLookup(final TraceCache cache) {
      if (cache == null) {
         throw new NullPointerException();
      } else {
         this.cache = cache;
      }
   }
}

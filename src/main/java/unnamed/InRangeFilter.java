/*
 * Predicate over spans that asks the cache whether a span's timestamp lies between start and end,
 * both inclusive, and boxes the answer. TraceCache.querySpans uses it to select spans.
 */
package unnamed;

public final class InRangeFilter extends AbstractFunction1 implements asE {
   private final TraceCache cache;
   private final long start;
   private final long end;

   public final boolean matches(final NodeRecord span) {
      return this.cache.inRange(span.getTimestamp(), this.start, this.end);
   }

   @Override
   public final Object apply(final Object span) {
      return NumberBoxer.box(this.matches((NodeRecord)span));
   }

   public InRangeFilter(final TraceCache cache, final long start, final long end) {
      if (cache == null) {
         throw new NullPointerException();
      } else {
         this.cache = cache;
         this.start = start;
         this.end = end;
      }
   }
}

/*
 * Less-than test used by TraceCache.sortSpans. It orders by timestamp and falls back to nanoTime
 * only on a tie; for example, equal timestamps with nanoTimes 3 and 7 put the first span first.
 */
package unnamed;

public final class SpanComparator extends AbstractFunction2 implements asE {
   public final boolean compareSpans(final NodeRecord a, final NodeRecord b) {
      return a.getTimestamp() == b.getTimestamp() ? a.getNanoTime() < b.getNanoTime() : a.getTimestamp() < b.getTimestamp();
   }

   @Override
   public final Object apply(final Object a, final Object b) {
      return NumberBoxer.box(this.compareSpans((NodeRecord)a, (NodeRecord)b));
   }

   public SpanComparator(final TraceCache cache) {
   }
}

/*
 * Gives each trace event its timestamp as a sort key, through key or, for generic callers, through
 * apply.
 */
package unnamed;

/**
 * Sort key of a span within its trace: its timestamp.
 */
public final class SpanSortKey extends AbstractFunction1 implements asE {
   public final long key(final NodeRecord span) {
      return span.getTimestamp();
   }

   @Override
   public final Object apply(final Object span) {
      return this.key((NodeRecord)span);
   }

   public SpanSortKey(final TraceCache cache) {
   }
}

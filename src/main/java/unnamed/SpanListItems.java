/*
 * Used by TraceCache.spans to turn a trace's stored span list into the items to sort, via
 * spanList.w().
 */
package unnamed;

public final class SpanListItems extends AbstractFunction1 implements asE {
   public final awZ items(final aIO spanList) {
      return spanList.w();
   }

   @Override
   public final Object apply(final Object spanList) {
      return this.items((aIO)spanList);
   }

   public SpanListItems(final TraceCache cache) {
   }
}

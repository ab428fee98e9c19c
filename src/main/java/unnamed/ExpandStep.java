/*
 * Per-child step of ExpandableSpanNode.expandTo. Each child is expanded one level deeper than its
 * parent, so a walk that starts at depth 1 reaches grandchildren at depth 3.
 */
package unnamed;

public final class ExpandStep extends AbstractFunction1 implements asE {
   private final ExpandableSpanNode owner;
   private final int depth;

   public final SpanNode expandNext(final ExpandableSpanNode child) {
      return this.owner.expandTo(child, this.depth + 1);
   }

   @Override
   public final Object apply(final Object child) {
      return this.expandNext((ExpandableSpanNode)child);
   }

   public ExpandStep(final ExpandableSpanNode owner, final int depth) {
      if (owner == null) {
         throw new NullPointerException();
      } else {
         this.owner = owner;
         this.depth = depth;
      }
   }
}

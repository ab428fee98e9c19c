/*
 * Mutable tree node that converts itself into a SpanNode tree, recursing through ExpandStep with a
 * depth counter checked against SpanTreeSettings.maxDepth.
 */
package unnamed;

public class ExpandableSpanNode {
   private final NodeRecord span;
   private awZ children;

   public NodeRecord getSpan() {
      return this.span;
   }

   public awZ getChildren() {
      return this.children;
   }

   public void setChildren(final awZ children) {
      this.children = children;
   }

   public SpanNode expandOnce() {
      return this.expandTo(this, 1);
   }

   // Past the maximum depth the children are left out.
   public final SpanNode expandTo(final ExpandableSpanNode owner, final int depth) {
      // With maxDepth 2, the root is built at depth 1 and its children at depth 2. Grandchildren,
      // at depth 3, keep their span but get aDk.MODULE$ as children. A maxDepth below 1 leaves
      // even the root childless.
      return depth > SpanTreeSettings.MODULE$.maxDepth() ? new SpanNode(owner.getSpan(), aDk.MODULE$) : new SpanNode(owner.getSpan(), (awZ)owner.getChildren().a(new ExpandStep(this, depth), axa.MODULE$.c()));
   }

   public ExpandableSpanNode(final NodeRecord span, final awZ children) {
      this.span = span;
      this.children = children;
   }
}

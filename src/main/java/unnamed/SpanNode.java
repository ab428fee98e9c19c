/*
 * Immutable pair of a span and its children, produced by ExpandableSpanNode, with product-style
 * access for generic code. productElement exposes the two fields by index. hashCode and toString
 * delegate to ProductRuntime, while equals compares both fields itself.
 */
package unnamed;

public class SpanNode implements asE, Productlike {
   private final NodeRecord span;
   private final awZ children;

   public NodeRecord getSpan() {
      return this.span;
   }

   public awZ getChildren() {
      return this.children;
   }

   @Override
   public String productPrefix() {
      // The prefix is "Node", not the class name.
      return "Node";
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(int index) {
      Object element;
      switch(index) {
      case 0:
         element = this.getSpan();
         break;
      case 1:
         element = this.getChildren();
         break;
      default:
         // Any index other than 0 or 1 throws; for example, 2 gives an IndexOutOfBoundsException
         // whose message is "2".
         throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof SpanNode;
   }

   @Override
   public int hashCode() {
      return ProductRuntime.MODULE$.productHash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference skips all field checks and returns true.
      if (this != other) {
         boolean isNode;
         if (other instanceof SpanNode) {
            isNode = true;
         } else {
            isNode = false;
         }

         if (!isNode) {
            return false;
         }

         SpanNode that = (SpanNode)other;
         NodeRecord span = this.getSpan();
         NodeRecord otherSpan = that.getSpan();
         // Null-safe comparison: two null spans match, but a null and a non-null do not. Children
         // are compared the same way.
         if (span == null) {
            if (otherSpan != null) {
               return false;
            }
         } else if (!span.equals(otherSpan)) {
            return false;
         }

         awZ children = this.getChildren();
         awZ otherChildren = that.getChildren();
         if (children == null) {
            if (otherChildren != null) {
               return false;
            }
         } else if (!children.equals(otherChildren)) {
            return false;
         }

         // The other object is asked last, so a subclass overriding canEqual can refuse equality
         // even when both fields match.
         if (that.canEqual(this)) {
            return true;
         }

         return false;
      }

      return true;
   }

   public SpanNode(final NodeRecord span, final awZ children) {
      this.span = span;
      this.children = children;
      // Runs only after both fields are assigned.
      ProductInit.init(this);
   }
}

/*
 * Yields the owning ParamResolver's level field as a primitive or boxed value, reading it at each
 * call so later changes are seen. A null resolver is rejected at construction.
 */
package unnamed;

public final class FieldValueSupplier extends AbstractIntFunction0 implements asE {
   private final ParamResolver outer;

   public final int computeValue() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return this.outer.level;
   }

   @Override
   public final Object apply() {
      return NumberBoxer.box(this.computeValue());
   }

   public FieldValueSupplier(final ParamResolver outer) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
   }
}

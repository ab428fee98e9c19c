/*
 * True when a triple's second element, unboxed to an int, is above 0; reduceSeries passes it to h
 * to obtain visible.
 */
package unnamed;

public final class PositiveCountPredicate extends AbstractFunction1 implements asE {
   public final boolean hasPositive(final Triple t) {
      return NumberBoxer.unboxToInt(t.second()) > 0;
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.hasPositive((Triple)v1));
   }

   public PositiveCountPredicate(final ModelBuilder outer) {
   }
}

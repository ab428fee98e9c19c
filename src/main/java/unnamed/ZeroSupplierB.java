/*
 * Supplies the int 0, as a primitive or boxed, that RollingSeriesMapper adds and compares when a
 * curve has no entry count.
 */
package unnamed;

public final class ZeroSupplierB extends AbstractIntFunction0 implements asE {
   public final int computeZero() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return 0;
   }

   @Override
   public final Object apply() {
      return NumberBoxer.box(this.computeZero());
   }

   public ZeroSupplierB(final RollingSeriesMapper outer) {
   }
}

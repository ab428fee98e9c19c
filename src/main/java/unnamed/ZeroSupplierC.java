/*
 * Supplies the constant 0 as a primitive through apply$mcI$sp and computeZeroC, and boxed through
 * apply.
 */
package unnamed;

public final class ZeroSupplierC extends AbstractIntFunction0 implements asE {
   public final int computeZeroC() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return 0;
   }

   @Override
   public final Object apply() {
      return NumberBoxer.box(this.computeZeroC());
   }

   public ZeroSupplierC(final SnapshotJsonWriter outer) {
   }
}

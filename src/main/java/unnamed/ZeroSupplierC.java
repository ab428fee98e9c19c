package unnamed;

/**
 * Supplier of a constant 0, used as a fallback value.
 */
public final class ZeroSupplierC extends aNG implements asE {
   public final int computeZeroC() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return 0;
   }

   @Override
   public final Object apply() {
      return aOg.a(this.computeZeroC());
   }

   public ZeroSupplierC(final SnapshotJsonWriter outer) {
   }
}

/*
 * Yields an int read through i() on the captured curve's metric details each time it is applied;
 * apply boxes it with NumberBoxer.
 */
package unnamed;

public final class CurveValueSupplier extends AbstractIntFunction0 implements asE {
   private final MetadataStats curve;

   public final int computeCurveValue() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return this.curve.getMetrics().getDetails().i();
   }

   @Override
   public final Object apply() {
      return NumberBoxer.box(this.computeCurveValue());
   }

   public CurveValueSupplier(final SnapshotJsonWriter outer, final MetadataStats curve) {
      super();
      this.curve = curve;
   }
}

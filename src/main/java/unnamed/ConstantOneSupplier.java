/*
 * Supplies the constant 1 as a no-argument function: apply$mcI$sp returns the primitive and apply
 * returns it boxed by NumberBoxer.
 */
package unnamed;

public final class ConstantOneSupplier extends AbstractIntFunction0 implements asE {
   public final int computeOne() {
      return this.apply$mcI$sp();
   }

   @Override
   public int apply$mcI$sp() {
      return 1;
   }

   @Override
   public final Object apply() {
      return NumberBoxer.box(this.computeOne());
   }

   public ConstantOneSupplier(final ParamResolver outer) {
   }
}

package unnamed;

/**
 * True only when the pending count, the second element, is above zero.
 */
public final class PositiveCountPredicate extends aNK implements asE {
   public final boolean hasPositive(final asR t) {
      return aOg.e(t.b()) > 0;
   }

   @Override
   public final Object apply(final Object v1) {
      return aOg.a(this.hasPositive((asR)v1));
   }

   public PositiveCountPredicate(final ModelBuilder outer) {
   }
}

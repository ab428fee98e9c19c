/*
 * Predicate that is true for any non-null pair, boxed for generic callers; buildDelta passes it to
 * the series' n before SpreadMapper.
 */
package unnamed;

public final class NotNullCheck extends AbstractFunction1 implements asE {
   public final boolean isNotNullItem(final NamedPair n) {
      return n != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.isNotNullItem((NamedPair)v1));
   }

   public NotNullCheck(final ModelBuilder outer) {
   }
}

/*
 * Predicate that is true for any non-null pair, boxed for generic callers; buildVega passes it to
 * n before RollingShiftMapper.
 */
package unnamed;

public final class NotNullTest extends AbstractFunction1 implements asE {
   public final boolean isNotNullEntry(final NamedPair n) {
      return n != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.isNotNullEntry((NamedPair)v1));
   }

   public NotNullTest(final ModelBuilder outer) {
   }
}

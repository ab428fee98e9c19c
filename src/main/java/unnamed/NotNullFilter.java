/*
 * Predicate that is true for any non-null pair, boxed for generic callers; buildVega passes it to
 * n before ScenarioMapper builds rates.
 */
package unnamed;

public final class NotNullFilter extends AbstractFunction1 implements asE {
   public final boolean isNotNullPair(final NamedPair pair) {
      return pair != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.isNotNullPair((NamedPair)v1));
   }

   public NotNullFilter(final ModelBuilder outer) {
   }
}

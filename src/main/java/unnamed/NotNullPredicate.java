/*
 * Predicate that is true for any non-null pair, boxed for generic callers; buildGamma passes it to
 * n before PairSeriesMapper.
 */
package unnamed;

public final class NotNullPredicate extends AbstractFunction1 implements asE {
   public final boolean isNotNull(final NamedPair pair) {
      return pair != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return NumberBoxer.box(this.isNotNull((NamedPair)v1));
   }

   public NotNullPredicate(final ModelBuilder outer) {
   }
}

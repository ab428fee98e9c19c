/*
 * Turns a (key, curve) pair into a triple of the key, the curve's entry count (falling back to
 * ZeroSupplierA's 0) and a starting shifted count of 0. A null pair throws MatchError.
 */
package unnamed;

public final class CarryMapper extends AbstractFunction1 implements asE {
   public final Triple carryOver(final NamedPair input) {
      if (input != null) {
         String key = (String)input.first();
         MetadataStats curve = (MetadataStats)input.second();
         return new Triple(key, curve.getMetrics().getEntryCount().getOrElse(new ZeroSupplierA(this)), NumberBoxer.box(0));
      } else {
         throw new MatchError(input);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.carryOver((NamedPair)v1);
   }

   public CarryMapper(final ModelBuilder outer) {
   }
}

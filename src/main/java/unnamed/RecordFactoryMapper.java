/*
 * Reduces a FlowMapper triple (name, scope, duration) to a NodeMetadata of the name and the third
 * element unboxed to a long, dropping the scope. A null triple throws MatchError.
 */
package unnamed;

public final class RecordFactoryMapper extends AbstractFunction1 implements asE {
   public final NodeMetadata toFactoryRecord(final Triple v) {
      if (v != null) {
         String unnamedName = (String)v.first();
         long millis = NumberBoxer.unboxToLong(v.third());
         String outcome = unnamedName;
         return new NodeMetadata(outcome, millis);
      } else {
         throw new MatchError(v);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.toFactoryRecord((Triple)v1);
   }

   public RecordFactoryMapper(final ModelBuilder outer) {
   }
}

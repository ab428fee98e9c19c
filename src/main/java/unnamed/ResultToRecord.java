/*
 * Turns a StringRateMapper triple into a DispatcherMetadata of the enclosing StringSeriesMapper's
 * name, the captured key, the triple's first element and its duration. For example, name "a", key
 * "b" and ("c", scope, 7) give ("a", "b", "c", 7). A null triple throws MatchError.
 */
package unnamed;

public final class ResultToRecord extends AbstractFunction1 implements asE {
   private final StringSeriesMapper outer;
   private final String key;

   public final DispatcherMetadata toRecord(final Triple v) {
      if (v != null) {
         String unnamedName = (String)v.first();
         long millis = NumberBoxer.unboxToLong(v.third());
         String outcome = unnamedName;
         return new DispatcherMetadata(this.outer.name, this.key, outcome, millis);
      } else {
         throw new MatchError(v);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.toRecord((Triple)v1);
   }

   public ResultToRecord(final StringSeriesMapper outer, final String key) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.key = key;
   }
}

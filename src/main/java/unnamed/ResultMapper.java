/*
 * Function that TraceCache.resolveAll passes to g; it converts each per-id lookup result with
 * arL.MODULE$.a.
 */
package unnamed;

public final class ResultMapper extends AbstractFunction1 implements asE {
   public final avu toResult(final Flow spans) {
      return arL.MODULE$.a(spans);
   }

   @Override
   public final Object apply(final Object spans) {
      return this.toResult((Flow)spans);
   }

   public ResultMapper(final TraceCache cache) {
   }
}

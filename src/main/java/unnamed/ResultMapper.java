package unnamed;

/**
 * Converts each optional lookup result for flattening.
 */
public final class ResultMapper extends aNK implements asE {
   public final avu toResult(final arK spans) {
      return arL.MODULE$.a(spans);
   }

   @Override
   public final Object apply(final Object spans) {
      return this.toResult((arK)spans);
   }

   public ResultMapper(final TraceCache cache) {
   }
}

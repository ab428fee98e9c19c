/*
 * Every apply call returns the same ErrorStats given at construction. The handler argument is not
 * kept.
 */
package unnamed;

public final class RequestSupplier extends AbstractFunction0 implements asE {
   private final ErrorStats stats;

   public final ErrorStats getStats() {
      return this.stats;
   }

   @Override
   public final Object apply() {
      return this.getStats();
   }

   public RequestSupplier(ErrorStatsHttpHandler routeContext, ErrorStats stats) {
      this.stats = stats;
   }
}

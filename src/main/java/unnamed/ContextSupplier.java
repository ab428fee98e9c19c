/*
 * Wraps ModelBuilder's span-detail lookup as a no-argument function so buildCurve can run it on
 * the common pool. The captured range, scope and flags are passed through unchanged.
 */
package unnamed;

public final class ContextSupplier extends AbstractFunction0 implements asE {
   private final ModelBuilder outer;
   private final TimeRange range;
   private final Scope scope;
   private final boolean useCache;
   private final boolean useAlt;

   public final MetadataStats buildContext() {
      return this.outer.rates.fetchSpanDetails(this.range, this.scope, this.useCache, this.useAlt);
   }

   @Override
   public final Object apply() {
      return this.buildContext();
   }

   public ContextSupplier(final ModelBuilder outer, final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt) {
      super();
      // Rejecting a null builder here stops the deferred lookup from failing later on a pool
      // thread.
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      this.scope = scope;
      this.useCache = useCache;
      this.useAlt = useAlt;
   }
}

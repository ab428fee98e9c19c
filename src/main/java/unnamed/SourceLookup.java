/*
 * Function that TraceCache.resolveAll passes to a; it maps each id to cache.sourceFor, which
 * queries spanIndex under the cache's monitor.
 */
package unnamed;

public final class SourceLookup extends AbstractFunction1 implements asE {
   private final TraceCache cache;

   public final Flow sourceFor(final Uuid id) {
      return this.cache.sourceFor(id);
   }

   @Override
   public final Object apply(final Object id) {
      return this.sourceFor((Uuid)id);
   }

   public SourceLookup(final TraceCache cache) {
      if (cache == null) {
         throw new NullPointerException();
      } else {
         this.cache = cache;
      }
   }
}

/*
 * Fallback for TraceCache.spans when a trace id has no entry; each call builds a value with
 * axa.MODULE$.a(aDk.MODULE$).
 */
package unnamed;

public final class EmptyItems extends AbstractFunction0 implements asE {
   public final awZ emptyItems() {
      return (awZ)axa.MODULE$.a(aDk.MODULE$);
   }

   @Override
   public final Object apply() {
      return this.emptyItems();
   }

   public EmptyItems(final TraceCache cache) {
   }
}

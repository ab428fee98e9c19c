/*
 * Predicate used by TraceCacheRegistry.remoteSource. It is true when a listener's actor path name
 * contains the case-sensitive text "MemoryTraceEventListener".
 */
package unnamed;

public final class MemoryListenerCheck extends AbstractFunction1 implements asE {
   public final boolean usesMemoryListener(final ActorRef listener) {
      return listener.getPath().getName().contains("MemoryTraceEventListener");
   }

   @Override
   public final Object apply(final Object listener) {
      return NumberBoxer.box(this.usesMemoryListener((ActorRef)listener));
   }
}

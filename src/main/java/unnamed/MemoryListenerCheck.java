package unnamed;

/**
 * Matches listeners whose name contains "MemoryTraceEventListener" as a plain substring.
 */
public final class MemoryListenerCheck extends aNK implements asE {
   public final boolean usesMemoryListener(final H listener) {
      return listener.a().b().contains("MemoryTraceEventListener");
   }

   @Override
   public final Object apply(final Object listener) {
      return aOg.a(this.usesMemoryListener((H)listener));
   }
}

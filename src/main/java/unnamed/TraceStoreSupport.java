package unnamed;

/**
 * Set-up shared by trace stores, run before a store builds its indexes. The stores keep no shared
 * state, so there is nothing to set.
 */
public final class TraceStoreSupport {
   private TraceStoreSupport() {
   }

   public static void init(final TraceStore store) {
   }
}

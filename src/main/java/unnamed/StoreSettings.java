package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Singleton holding fixed store settings that are computed once by the static initializer.
 */
public final class StoreSettings {
   public static StoreSettings MODULE$;
   private final long timeout;
   private final int parallelism;
   private final String dispatcherName;

   static {
      new StoreSettings();
   }

   public final long getTimeout() {
      return this.timeout;
   }

   public int getParallelism() {
      return this.parallelism;
   }

   public String getDispatcherName() {
      return this.dispatcherName;
   }

   private StoreSettings() {
      MODULE$ = this;
      // Three minutes converted to milliseconds: 3 × 60 × 1000 = 180000.
      this.timeout = TimeUnit.MILLISECONDS.convert(3L, TimeUnit.MINUTES);
      // Parallelism matches TraceEventPredicates' maximum window, read once at class
      // initialization.
      this.parallelism = TraceEventPredicates.MODULE$.getMaxWindow();
      this.dispatcherName = "atmos.analytics.store-dispatcher";
   }
}

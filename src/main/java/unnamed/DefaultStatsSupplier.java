/*
 * Zero-argument function that asks StatsStoreFactory for a stats stream under AnalyzeExtensionKey
 * each time it is applied.
 */
package unnamed;

public final class DefaultStatsSupplier extends AbstractFunction0 implements Storable {
   public final StatsStream get() {
      return (StatsStream)StatsStoreFactory.MODULE$.create(AnalyzeExtensionKey.MODULE$);
   }

   @Override
   public final Object apply() {
      return this.get();
   }

   public DefaultStatsSupplier(StatsCollector collector) {
   }
}

/*
 * Maps an ActionStatsCollector to its histA history; ActionStatsCollector's constructor flattens
 * these over its route to seed histA.
 */
package unnamed;

public final class HistASelector extends AbstractFunction1 implements Applicable {
   public final Folder selectHistA(final ActionStatsCollector collector) {
      return collector.getHistA().history();
   }

   @Override
   public final Object apply(final Object v1) {
      return this.selectHistA((ActionStatsCollector)v1);
   }

   public HistASelector(final ActionStatsCollector outer) {
   }
}

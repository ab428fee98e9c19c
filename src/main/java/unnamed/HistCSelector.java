/*
 * Maps an ActionStatsCollector to its histC history; ActionStatsCollector's constructor flattens
 * these over its route to seed histC.
 */
package unnamed;

public final class HistCSelector extends AbstractFunction1 implements Applicable {
   public final Folder selectHistC(final ActionStatsCollector collector) {
      return collector.getHistC().history();
   }

   @Override
   public final Object apply(final Object v1) {
      return this.selectHistC((ActionStatsCollector)v1);
   }

   public HistCSelector(final ActionStatsCollector outer) {
   }
}

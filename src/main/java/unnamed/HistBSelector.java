/*
 * Maps an ActionStatsCollector to its histB history; ActionStatsCollector's constructor flattens
 * these over its route to seed histB.
 */
package unnamed;

public final class HistBSelector extends AbstractFunction1 implements Applicable {
   public final Folder selectHistB(final ActionStatsCollector collector) {
      return collector.getHistB().history();
   }

   @Override
   public final Object apply(final Object v1) {
      return this.selectHistB((ActionStatsCollector)v1);
   }

   public HistBSelector(final ActionStatsCollector outer) {
   }
}

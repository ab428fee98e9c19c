/*
 * Callback applied to each GroupBy4, built from a BatchProcessor, a request summary and a node
 * record. For each group it takes the owner actor's span statistics for that group as an
 * ActionRecorder and records the summary, using the record's sampled value as slot. It then passes
 * the group and the record's timestamp to recordSpan.
 */
package unnamed;

public final class GroupByStep extends AbstractFunction1 implements Applicable {
   private final BatchProcessor target;
   private final PlayRequestSummary key;
   private final NodeRecord source;

   public final void process(GroupBy4 group) {
      ((ActionRecorder)this.target.getOwner().spanStatsFor(group)).record(this.key, this.source.getSampled());
      this.target.getOwner().recordSpan(group, this.source.getTimestamp());
   }

   @Override
   public final Object apply(Object v1) {
      this.process((GroupBy4)v1);
      return UnitValue.UNIT;
   }

   public GroupByStep(final BatchProcessor outer, final PlayRequestSummary key, final NodeRecord source) {
      super();
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.target = outer;
         this.key = key;
         this.source = source;
      }
   }
}

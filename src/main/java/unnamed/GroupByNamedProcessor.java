/*
 * Per-name step that GroupByProcessor schedules on its dispatcher. For one name it applies pair
 * callbacks over the processor's fifth and sixth options. The named stage always runs, and up to
 * three record writers follow, gated on which options are set.
 */
package unnamed;

public final class GroupByNamedProcessor extends AbstractFunction1 implements SerializableMarker {
   private final GroupByProcessor processor;
   /**
    * The range that GroupByNamedStage passes to combine.
    */
   public final TimeRange range;
   // The range under the name RecordWriterA to C read.
   public final TimeRange query;

   /**
    * The gates mirror GroupByProcessor.process. With strict set every writer runs. Otherwise
    * writer A needs second, B needs second and fourth, and C needs second, fourth and third, so
    * each condition implies the one before it.
    */
   public final void processNamed(String name) {
      PairedStatsBuilder.applyPairs(this.processor.getStrategy(), this.processor.strict, new GroupByNamedStage(this, name), this.processor.fifth, this.processor.sixth);
      if(this.processor.strict || this.processor.second.isDefined()) {
         PairedStatsBuilder.applyPairs(this.processor.getStrategy(), this.processor.strict, new RecordWriterA(this, name), this.processor.fifth, this.processor.sixth);
      }

      // && binds tighter than ||, so strict alone is enough to pass.
      if(this.processor.strict || this.processor.second.isDefined() && this.processor.fourth.isDefined()) {
         PairedStatsBuilder.applyPairs(this.processor.getStrategy(), this.processor.strict, new RecordWriterB(this, name), this.processor.fifth, this.processor.sixth);
      }

      if(this.processor.strict || this.processor.second.isDefined() && this.processor.fourth.isDefined() && this.processor.third.isDefined()) {
         PairedStatsBuilder.applyPairs(this.processor.getStrategy(), this.processor.strict, new RecordWriterC(this, name), this.processor.fifth, this.processor.sixth);
      }

   }

   public GroupByProcessor getProcessor() {
      return this.processor;
   }

   @Override
   public final Object apply(Object name) {
      this.processNamed((String)name);
      return UnitValue.VALUE;
   }

   public GroupByNamedProcessor(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
         this.query = range;
      }
   }
}

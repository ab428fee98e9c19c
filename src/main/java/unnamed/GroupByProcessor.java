/*
 * Per-range step that fans one event time out into combined values through
 * PairedStatsBuilder.applyPairs, always over the fifth and sixth options. Four gated stages run
 * first. When the strategy's current key holds the range's description and first is set, a second
 * set of stages runs and a GroupByNamedProcessor is scheduled. An EventDispatcher is scheduled for
 * every range. The stages read this object's public fields and emit through emitter.
 */
package unnamed;

public final class GroupByProcessor extends AbstractFunction1 implements SerializableMarker {
   private final GroupByStrategy strategy;
   public final Emitter emitter;
   /**
    * When true, every gated stage runs no matter which options are set.
    */
   public final boolean strict;
   public final Flow first;
   private final DispatcherRef dispatcher;
   public final Flow second;
   public final Flow third;
   public final Flow fourth;
   public final Flow fifth;
   public final Flow sixth;
   // The same values under the names the label stages (EventDispatcher, RecordWriterA to G) read.
   public final Emitter sink;
   public final boolean keepAll;
   public final Flow groupKey;
   public final Flow firstLevel;
   public final Flow secondLevel;
   public final Flow thirdLevel;
   public final Flow stageA;
   public final Flow stageB;

   public final void process(TimeRange eventTime) {
      // Stage one always runs, and each later stage adds one more condition. For example, with
      // strict false and only second set, stages one and two run and stages three and four are
      // skipped.
      PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByStageOne(this, eventTime), this.fifth, this.sixth);
      if(this.strict || this.second.isDefined()) {
         PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByStageTwo(this, eventTime), this.fifth, this.sixth);
      }

      if(this.strict || this.second.isDefined() && this.fourth.isDefined()) {
         PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByStageThree(this, eventTime), this.fifth, this.sixth);
      }

      if(this.strict || this.second.isDefined() && this.fourth.isDefined() && this.third.isDefined()) {
         PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByStageFour(this, eventTime), this.fifth, this.sixth);
      }

      // The cast requires the strategy to also be a StoreContext, otherwise it throws
      // ClassCastException. This block needs both the key match and a present first even when
      // strict is true; strict only bypasses the inner gates.
      if(((StoreContext)this.strategy).getCurrentKey().contains(eventTime.describe()) && this.first.isDefined()) {
         PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByStageFive(this, eventTime), this.fifth, this.sixth);
         if(this.strict || this.second.isDefined()) {
            PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByMiddleStage(this, eventTime), this.fifth, this.sixth);
         }

         if(this.strict || this.second.isDefined() && this.fourth.isDefined()) {
            PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByIntermediateStage(this, eventTime), this.fifth, this.sixth);
         }

         if(this.strict || this.second.isDefined() && this.fourth.isDefined() && this.third.isDefined()) {
            PairedStatsBuilder.applyPairs(this.strategy, this.strict, new GroupByFinalStage(this, eventTime), this.fifth, this.sixth);
         }

         // Named processing is handed to the dispatcher rather than run inline, and it is
         // scheduled only inside this block.
         this.dispatcher.schedule(new GroupByNamedProcessor(this, eventTime));
      }

      // Scheduled for every range, whether or not the block above ran.
      this.dispatcher.schedule(new EventDispatcher(this, eventTime));
   }

   public GroupByStrategy getStrategy() {
      return this.strategy;
   }

   @Override
   public final Object apply(Object eventTime) {
      this.process((TimeRange)eventTime);
      return UnitValue.VALUE;
   }

   public GroupByProcessor(GroupByStrategy strategy, Emitter emitter, boolean strict, Flow first, DispatcherRef dispatcher, Flow second, Flow third, Flow fourth, Flow fifth, Flow sixth) {
      // Only a null strategy is rejected; every other argument is stored as given.
      if(strategy == null) {
         throw new NullPointerException();
      } else {
         this.strategy = strategy;
         this.emitter = emitter;
         this.strict = strict;
         this.first = first;
         this.dispatcher = dispatcher;
         this.second = second;
         this.third = third;
         this.fourth = fourth;
         this.fifth = fifth;
         this.sixth = sixth;
         this.sink = emitter;
         this.keepAll = strict;
         this.groupKey = first;
         this.firstLevel = second;
         this.secondLevel = third;
         this.thirdLevel = fourth;
         this.stageA = fifth;
         this.stageB = sixth;
      }
   }
}

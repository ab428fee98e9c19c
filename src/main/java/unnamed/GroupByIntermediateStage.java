/*
 * Pair callback that emits one combined value per key and value for its range, keeping the
 * processor's first, second and fourth options.
 */
package unnamed;

public final class GroupByIntermediateStage extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // Combine receives first, empty, second, empty, fourth. Unlike GroupByFinalStage, the
      // processor's third option is replaced by the strategy's empty fourth value.
      this.processor.emitter.emit(this.processor.getStrategy().combine(this.range, this.processor.first, this.processor.getStrategy().emptySecond(), this.processor.second, this.processor.getStrategy().emptyFourth(), this.processor.fourth, k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByIntermediateStage(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

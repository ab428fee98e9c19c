/*
 * Pair callback for the deepest processor level: for each key and value it emits one combined
 * value for its range.
 */
package unnamed;

public final class GroupByFinalStage extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // The processor's second, third and fourth options move into combine's third, fourth and
      // fifth slots. Combine's second slot gets the strategy's empty value, and the first slot
      // keeps the processor's first option.
      this.processor.emitter.emit(this.processor.getStrategy().combine(this.range, this.processor.first, this.processor.getStrategy().emptySecond(), this.processor.second, this.processor.third, this.processor.fourth, k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByFinalStage(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

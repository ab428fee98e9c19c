/*
 * Pair callback that emits a combined value keeping only the processor's first and second options
 * for its range, with the other slots left empty.
 */
package unnamed;

public final class GroupByMiddleStage extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // The slots passed are first, empty second, the processor's second, empty fourth and empty
      // fifth. The key and value come from the pair being applied.
      this.processor.emitter.emit(this.processor.getStrategy().combine(this.range, this.processor.first, this.processor.getStrategy().emptySecond(), this.processor.second, this.processor.getStrategy().emptyFourth(), this.processor.getStrategy().emptyFifth(), k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByMiddleStage(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

/*
 * Each call combines the fixed range, a processor value read at that moment and the given key and
 * value Flows through the processor's strategy, then emits the record. A null processor fails
 * construction with NullPointerException.
 */
package unnamed;

public final class GroupByStageTwo extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // Only position three, from second.
      GroupByStrategy s = this.processor.getStrategy();
      this.processor.emitter.emit(s.combine(this.range, s.emptyFirst(), s.emptySecond(), this.processor.second, s.emptyFourth(), s.emptyFifth(), k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByStageTwo(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

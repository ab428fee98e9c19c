/*
 * Callback emitting one record per (key, value) Flow pair through the processor's emitter. The
 * strategy builds each record from the fixed range, the pair and processor values read at call
 * time, not captured at construction. apply always returns UnitValue.VALUE.
 */
package unnamed;

public final class GroupByStageThree extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // Positions three and five, from second and fourth.
      GroupByStrategy s = this.processor.getStrategy();
      this.processor.emitter.emit(s.combine(this.range, s.emptyFirst(), s.emptySecond(), this.processor.second, s.emptyFourth(), this.processor.fourth, k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByStageThree(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

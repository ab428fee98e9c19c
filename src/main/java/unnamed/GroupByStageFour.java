/*
 * Callback that turns each (key, value) Flow pair into one record from the processor's strategy
 * and emits it. The range is fixed at construction, but the processor's values are read anew on
 * each call. A null processor is refused with NullPointerException.
 */
package unnamed;

public final class GroupByStageFour extends AbstractFunction2 implements SerializableMarker {
   private final GroupByProcessor processor;
   private final TimeRange range;

   public final void emit(Flow k, Flow v) {
      // Positions three to five, from second, third and fourth.
      GroupByStrategy s = this.processor.getStrategy();
      this.processor.emitter.emit(s.combine(this.range, s.emptyFirst(), s.emptySecond(), this.processor.second, this.processor.third, this.processor.fourth, k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByStageFour(GroupByProcessor outer, TimeRange range) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.processor = outer;
         this.range = range;
      }
   }
}

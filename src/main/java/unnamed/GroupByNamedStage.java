/*
 * Pair callback for one name. It emits a combined value whose second slot holds that name, with
 * the processor's first option and empty third to fifth slots.
 */
package unnamed;

public final class GroupByNamedStage extends AbstractFunction2 implements SerializableMarker {
   private final GroupByNamedProcessor owner;
   private final String name;

   public final void emit(Flow k, Flow v) {
      // The name goes into combine's second slot wrapped as a present Flow. GroupByFinalStage,
      // GroupByIntermediateStage and GroupByMiddleStage pass the strategy's empty second there
      // instead.
      this.owner.getProcessor().emitter.emit(this.owner.getProcessor().getStrategy().combine(this.owner.range, this.owner.getProcessor().first, new KindWrapper(this.name), this.owner.getProcessor().getStrategy().emptyThird(), this.owner.getProcessor().getStrategy().emptyFourth(), this.owner.getProcessor().getStrategy().emptyFifth(), k, v));
   }

   @Override
   public final Object apply(Object k, Object v) {
      this.emit((Flow)k, (Flow)v);
      return UnitValue.VALUE;
   }

   public GroupByNamedStage(GroupByNamedProcessor owner, String name) {
      if(owner == null) {
         throw new NullPointerException();
      } else {
         this.owner = owner;
         this.name = name;
      }
   }
}

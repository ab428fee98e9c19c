/*
 * Sort predicate on current queue size, true when the first row's is strictly larger; it is sort's
 * fallback ordering.
 */
package unnamed;

public final class ClassMethodCountComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      return cc1.metrics().queueStats().currentSize() > cc2.metrics().queueStats().currentSize();
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

/*
 * Sort predicate that is true when the first row's lifecycle total is strictly larger; equal
 * totals give false.
 */
package unnamed;

public final class ClassFieldCountComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      return cc1.metrics().counts().lifecycleTotal() > cc2.metrics().counts().lifecycleTotal();
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

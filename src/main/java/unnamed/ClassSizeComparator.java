/*
 * Sort predicate that is true when the first row's processed message count is strictly larger,
 * ranking busier rows first.
 */
package unnamed;

public final class ClassSizeComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      return cc1.metrics().counts().processedCount() > cc2.metrics().counts().processedCount();
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

/*
 * Sort predicate that is true when the first row's peak queue size is strictly larger, so sortWith
 * puts bigger peaks first.
 */
package unnamed;

public final class ClassDepthComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      return cc1.metrics().queueStats().maxSize() > cc2.metrics().queueStats().maxSize();
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

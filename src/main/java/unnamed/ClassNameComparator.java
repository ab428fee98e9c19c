/*
 * Sort predicate that orders rows by full span name through compareClassNames.
 */
package unnamed;

public final class ClassNameComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      // If either row lacks a span name the answer is true, so the left row is treated as coming
      // first.
      return cc1.actorName().getSpanName().isDefined() && cc2.actorName().getSpanName().isDefined() ? ActorStatsSorter.MODULE$.compareClassNames((String) cc1.actorName().getSpanName().get(), (String) cc2.actorName().getSpanName().get()) : true;
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

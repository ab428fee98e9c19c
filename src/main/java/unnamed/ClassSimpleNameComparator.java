/*
 * Sort predicate that compares only the tail of each span name through compareClassNames; it
 * returns true if either name is missing.
 */
package unnamed;

public final class ClassSimpleNameComparator extends AbstractFunction2 implements Storable {
   public final boolean test(ActorStats cc1, ActorStats cc2) {
      boolean result;
        // The tail keeps the slash: "/user/a/b" has its last '/' at index 7, giving "/b"; a name
        // with no '/' gives -1, raised to 0, so the whole name is used.
        result = cc1.actorName().getSpanName().isDefined() && cc2.actorName().getSpanName().isDefined() ? ActorStatsSorter.MODULE$.compareClassNames(
                ((String) cc1.actorName().getSpanName().get()).substring(Math.max(0, ((String) cc1.actorName().getSpanName().get()).lastIndexOf("/"))),
                ((String) cc2.actorName().getSpanName().get()).substring(Math.max(0, ((String) cc2.actorName().getSpanName().get()).lastIndexOf("/")))) : true;

      return result;
   }

   @Override
   public final Object apply(Object left, Object right) {
      return NumberBoxer.boxBoolean(this.test((ActorStats) left, (ActorStats) right));
   }
}

/*
 * Predicate that keeps only rows whose actor name has a defined span name; rows without one are
 * dropped.
 */
package unnamed;

public final class ClassOnlyFilter extends AbstractFunction1 implements Storable {
   public final boolean matches(ActorStats cc) {
      return cc.actorName().getSpanName().isDefined();
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.matches((ActorStats) value));
   }

   public ClassOnlyFilter(AbstractPageStore store) {
   }
}

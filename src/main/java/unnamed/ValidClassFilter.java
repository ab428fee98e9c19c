/*
 * Predicate that defers to FileFilters.isValid on a row's actor name; sort drops rows it rejects
 * unless keepTempNames is set.
 */
package unnamed;

public final class ValidClassFilter extends AbstractFunction1 implements Storable {
   public final boolean isValid(ActorStats cc) {
      return FileFilters.MODULE$.isValid(cc.actorName());
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.isValid((ActorStats) value));
   }
}

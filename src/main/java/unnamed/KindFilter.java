/*
 * Predicate that matches a row's logs value against the scope's: an empty scope value lets every
 * row pass, and otherwise the two must be equal.
 */
package unnamed;

public final class KindFilter extends AbstractFunction1 implements Storable {
   private final Scope scope;

   public final boolean matches(ActorStats cc) {
      if (!this.scope.getLogs().isEmpty()) {
         Flow expected = this.scope.getLogs();
         Flow actual = cc.actorName().getLogs();
         if (expected == null) {
            if (actual != null) {
               return false;
            }
         } else if (!expected.equals(actual)) {
            return false;
         }
      }

      // Reached when the scope value is empty or equals the row's value.
      return true;
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.matches((ActorStats)value));
   }

   public KindFilter(AbstractPageStore store, Scope scope) {
      super();
      this.scope = scope;
   }
}

/*
 * Mapping function that returns each row unchanged; the cast to ActorStats makes any other value
 * fail with ClassCastException.
 */
package unnamed;

public final class IdentityMapper extends AbstractFunction1 implements Storable {
   public final ActorStats identity(ActorStats cc) {
      return cc;
   }

   @Override
   public final Object apply(Object value) {
      return this.identity((ActorStats) value);
   }

   public IdentityMapper(AbstractPageStore store) {
   }
}

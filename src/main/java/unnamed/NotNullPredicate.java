package unnamed;

/**
 * Filter that drops null pairs, since the mapper that follows throws on null.
 */
public final class NotNullPredicate extends aNK implements asE {
   public final boolean isNotNull(final asM pair) {
      return pair != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return aOg.a(this.isNotNull((asM)v1));
   }

   public NotNullPredicate(final ModelBuilder outer) {
   }
}

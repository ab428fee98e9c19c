package unnamed;

/**
 * Filter that drops null pairs, since the mapper that follows throws on null.
 */
public final class NotNullFilter extends aNK implements asE {
   public final boolean isNotNullPair(final asM pair) {
      return pair != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return aOg.a(this.isNotNullPair((asM)v1));
   }

   public NotNullFilter(final ModelBuilder outer) {
   }
}

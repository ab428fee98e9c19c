package unnamed;

/**
 * Filter that drops null pairs, since the mapper that follows throws on null.
 */
public final class NotNullCheck extends aNK implements asE {
   public final boolean isNotNullItem(final asM n) {
      return n != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return aOg.a(this.isNotNullItem((asM)v1));
   }

   public NotNullCheck(final ModelBuilder outer) {
   }
}

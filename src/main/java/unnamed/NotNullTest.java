package unnamed;

/**
 * Filter that drops null pairs, since the mapper that follows throws on null.
 */
public final class NotNullTest extends aNK implements asE {
   public final boolean isNotNullEntry(final asM n) {
      return n != null;
   }

   @Override
   public final Object apply(final Object v1) {
      return aOg.a(this.isNotNullEntry((asM)v1));
   }

   public NotNullTest(final ModelBuilder outer) {
   }
}

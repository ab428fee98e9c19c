/*
 * A one-argument function that answers whether a NamedPair is present: true for any non-null pair,
 * false for null.
 */
package unnamed;

public final class PresenceCheck2 extends AbstractFunction1 implements asE {
   public final boolean isPresent(final NamedPair pair) {
      return pair != null;
   }

   @Override
   public final Object apply(final Object v1) {
      // The boolean is boxed because apply has to return an Object to callers of the generic
      // function.
      return NumberBoxer.box(this.isPresent((NamedPair)v1));
   }

   public PresenceCheck2(final ModelBuilder outer) {
   }
}

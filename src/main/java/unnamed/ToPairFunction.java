/*
 * Function that turns a Triple into a NamedPair of its first and third parts; a null input throws
 * MatchError holding null.
 */
package unnamed;

/**
 * Keeps the key and the shifted count of a (key, remaining, shifted) record.
 */
public final class ToPairFunction extends AbstractFunction1 implements asE {
   public final NamedPair toPair(final Triple t) {
      if (t != null) {
         return new NamedPair(t.first(), t.third());
      } else {
         throw new MatchError(t);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.toPair((Triple)v1);
   }

   public ToPairFunction(final ModelBuilder outer) {
   }
}

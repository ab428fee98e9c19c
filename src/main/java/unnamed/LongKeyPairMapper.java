/*
 * Turns a key into a (key, range) pair using the key mapper of the lookup's collector; a null
 * lookup fails with NullPointerException at construction.
 */
package unnamed;

public final class LongKeyPairMapper extends AbstractFunction1 implements Storable {
   private final LongKeyStatsLookup lookup;

   public final NamedPair toPair(Object keyValue) {
      TimeRange range = this.lookup.getStats().getKeyMapper().rangeOf(keyValue);
      return new NamedPair(keyValue, range);
   }

   @Override
   public final Object apply(Object value) {
      return this.toPair(value);
   }

   public LongKeyPairMapper(LongKeyStatsLookup lookup) {
      super();
      if (lookup == null) {
         throw new NullPointerException();
      } else {
         this.lookup = lookup;
      }
   }
}

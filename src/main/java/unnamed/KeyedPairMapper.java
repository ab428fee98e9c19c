/*
 * Turns a key into a (key, range) pair, asking the collector's key mapper for the range so the
 * range filters can read it through second(); a null collector fails at construction.
 */
package unnamed;

public final class KeyedPairMapper extends AbstractFunction1 implements Storable {
   private final StatsCollector collector;

   public final NamedPair toPair(Object key) {
      TimeRange range = this.collector.getKeyMapper().rangeOf(key);
      return new NamedPair(key, range);
   }

   @Override
   public final Object apply(Object value) {
      return this.toPair(value);
   }

   public KeyedPairMapper(StatsCollector collector) {
      super();
      if (collector == null) {
         throw new NullPointerException();
      } else {
         this.collector = collector;
      }
   }
}

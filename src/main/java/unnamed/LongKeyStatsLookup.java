/*
 * Function over a stats stream: its entries become (key, range) pairs, which are then expanded by
 * a StatsStreamFunction. That function is given this instance, so it can reach key and getStats().
 */
package unnamed;

public final class LongKeyStatsLookup extends AbstractFunction1 implements Storable {
   private final StatsCollector stats;
   public final long key;

   public final Folder toFolder(StatsStream iv) {
      Folder entries = iv.entries();
      LongKeyPairMapper pairMapper = new LongKeyPairMapper(this);
      // Pairing happens before flatMap, so StatsStreamFunction receives pairs rather than raw
      // entries; both steps use SeriesExtensions' builder factory.
      return (Folder) ((KindSeq)entries.map(pairMapper, SeriesExtensions.MODULE$.builderFactory())).flatMap(new StatsStreamFunction(this), SeriesExtensions.MODULE$.builderFactory());
   }

   public StatsCollector getStats() {
      return this.stats;
   }

   @Override
   public final Object apply(Object value) {
      return this.toFolder((StatsStream) value);
   }

   public LongKeyStatsLookup(StatsCollector stats, long key) {
      super();
      if (stats == null) {
         throw new NullPointerException();
      } else {
         this.stats = stats;
         this.key = key;
      }
   }
}

/*
 * Predicate that accepts a series whose range starts at or before the stored key: with key 100,
 * starts of 90 and 100 pass and 101 fails.
 */
package unnamed;

public final class KeyUpToFilter extends AbstractFunction1 implements Storable {
   private final long key;

   public final boolean test(DispatcherTimeSeries s) {
      return s.getRange().getStart() <= this.key;
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.test((DispatcherTimeSeries)value));
   }

   public KeyUpToFilter(StatsCollectorImpl collector, long key) {
      super();
      this.key = key;
   }
}

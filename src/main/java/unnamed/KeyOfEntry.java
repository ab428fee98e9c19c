/*
 * Sort key that gives a time series' range start as a boxed long; lookupByTime orders public
 * series by it.
 */
package unnamed;

public final class KeyOfEntry extends AbstractFunction1 implements Storable {
   public final long toStart(DispatcherTimeSeries s) {
      return s.getRange().getStart();
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxLong(this.toStart((DispatcherTimeSeries)value));
   }

   public KeyOfEntry(StatsCollectorImpl collector) {
   }
}

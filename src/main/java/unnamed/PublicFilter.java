/*
 * Predicate that keeps series whose status is public; lookupByTime drops the others before
 * choosing by time.
 */
package unnamed;

public final class PublicFilter extends AbstractFunction1 implements Storable {
   public final boolean test(DispatcherTimeSeries s) {
      return s.status().isPublic();
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.test((DispatcherTimeSeries)value));
   }

   public PublicFilter(StatsCollectorImpl collector) {
   }
}

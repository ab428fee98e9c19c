/*
 * Predicate over (key, range) pairs that accepts entries whose range ends strictly after the
 * requested range starts; a null pair throws MatchError.
 */
package unnamed;

public final class AfterRangeFilter extends AbstractFunction1 implements Storable {
   private final TimeRange range;

   public final boolean isAfter(NamedPair m) {
      if (m != null) {
         TimeRange entryRange = (TimeRange)m.second();
         // The test is strict: an entry ending at 100 fails when the request starts at 100.
         return entryRange.getEnd() > this.range.getStart();
      } else {
         throw new MatchError(m);
      }
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.isAfter((NamedPair)value));
   }

   public AfterRangeFilter(StatsCollector collector, TimeRange range) {
      super();
      this.range = range;
   }
}

/*
 * Predicate over (key, range) pairs that accepts entries whose range starts strictly before the
 * requested range ends; a null pair throws MatchError.
 */
package unnamed;

public final class BeforeRangeFilter extends AbstractFunction1 implements Storable {
   private final TimeRange range;

   public final boolean isBefore(NamedPair m) {
      if (m != null) {
         TimeRange entryRange = (TimeRange)m.second();
         // The test is strict: an entry starting at 50 fails when the request ends at 50.
         return entryRange.getStart() < this.range.getEnd();
      } else {
         throw new MatchError(m);
      }
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.isBefore((NamedPair)value));
   }

   public BeforeRangeFilter(StatsCollector collector, TimeRange range) {
      super();
      this.range = range;
   }
}

/*
 * Predicate over (key, range) pairs that keeps entries whose range has the same period as the
 * requested range; a null pair throws MatchError.
 */
package unnamed;

public final class SameTypeFilter extends AbstractFunction1 implements Storable {
   private final TimeRange range;

   public final boolean matchesType(NamedPair m) {
      if (m != null) {
         TimeRange entryRange = (TimeRange)m.second();
         Address entryPeriod = entryRange.getPeriod();
         Address requestedPeriod = this.range.getPeriod();
         // The comparison is null-safe: two null periods match, while a null and a non-null do
         // not.
         return entryPeriod == null ? requestedPeriod == null : entryPeriod.equals(requestedPeriod);
      } else {
         throw new MatchError(m);
      }
   }

   @Override
   public final Object apply(Object value) {
      return NumberBoxer.boxBoolean(this.matchesType((NamedPair)value));
   }

   public SameTypeFilter(StatsCollector collector, TimeRange range) {
      super();
      this.range = range;
   }
}

/*
 * Key mapper for DispatcherTimeSeries: the key is a DispatcherScope of series name and both axis
 * labels, matching what StatsCollectorImpl's lookups build, and the range is the series' own
 * range.
 */
package unnamed;

public final class StatsKeyMapperImpl extends StatsKeyMapper {
   public DispatcherScope toKey(DispatcherTimeSeries s) {
      return new DispatcherScope(s.getSeriesName(), s.getXLabel(), s.getYLabel());
   }

   public TimeRange rangeOf(DispatcherTimeSeries s) {
      return s.getRange();
   }

   @Override
   public TimeRange rangeOf(Object entry) {
      return this.rangeOf((DispatcherTimeSeries)entry);
   }

   @Override
   public Object toKey(Object entry) {
      return this.toKey((DispatcherTimeSeries)entry);
   }

   public StatsKeyMapperImpl(StatsCollectorImpl collector) {
   }
}

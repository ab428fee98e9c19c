/*
 * Key mapper for system metrics series: the key is a SystemMetricsScope built from the series'
 * source, and the range is the series' own time range.
 */
package unnamed;

public final class KeyExtractor extends StatsKeyMapper {

  public SystemMetricsScope toKey(SystemMetricsTimeSeries value) {
    return new SystemMetricsScope(value.getSource());
  }

  public TimeRange rangeOf(SystemMetricsTimeSeries key) {
    return key.getTimeRange();
  }

  @Override
  public TimeRange rangeOf(Object key) {
    // The Object overloads cast their argument and delegate to the typed versions.
    return rangeOf((SystemMetricsTimeSeries) key);
  }

  @Override
  public Object toKey(Object value) {
    return toKey((SystemMetricsTimeSeries) value);
  }

  public KeyExtractor(RequestContext stats) {

  }
}

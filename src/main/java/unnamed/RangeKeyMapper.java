/*
 * Key mapper for ErrorStats: the key is an ErrorStatsScope of client and server errors, and the
 * range is the entry's header; other entry types fail the cast.
 */
package unnamed;

public final class RangeKeyMapper extends StatsKeyMapper {
  public ErrorStatsScope toKey(ErrorStats s) {
    return new ErrorStatsScope(s.getClientErrors(), s.getServerErrors());
  }

  public TimeRange rangeOf(ErrorStats s) {
    return s.getHeader();
  }

  @Override
  public Object toKey(Object entry) {
    return toKey((ErrorStats) entry);
  }

  @Override
  public TimeRange rangeOf(Object entry) {
    return rangeOf((ErrorStats) entry);
  }

  public RangeKeyMapper(RangeStatsCollector collector) {}
}

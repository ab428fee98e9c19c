/*
 * Predicate that keeps a time series whose range starts at or before the bound. With a bound of
 * 100, a start of 100 is kept and a start of 101 is dropped.
 */
package unnamed;

final public class TimestampUpperBoundFilter extends AbstractFunction1 implements Function0 {
  private final long upperBound;

  public final boolean withinBound(SystemMetricsTimeSeries series) {
    return series.getTimeRange().getStart() <= upperBound;
  }

  @Override
  public final Object apply(Object o) {
    return NumberBoxer.boxBoolean(withinBound((SystemMetricsTimeSeries) o));
  }

  public TimestampUpperBoundFilter(RequestContext context, long upperBound) {
    super();
    this.upperBound = upperBound;
  }
}

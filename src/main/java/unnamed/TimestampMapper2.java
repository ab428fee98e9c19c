/*
 * Function mapping a time series to the start of its time range; `apply` boxes the result as a
 * `Long`.
 */
package unnamed;

final public class TimestampMapper2 extends AbstractFunction1 implements Function0 {

  public final long timestampOf(SystemMetricsTimeSeries series) {
    return series.getTimeRange().getStart();
  }

  @Override
  public final Object apply(Object o) {
    return NumberBoxer.boxLong(timestampOf((SystemMetricsTimeSeries) o));
  }

  public TimestampMapper2(RequestContext context) {
  }
}

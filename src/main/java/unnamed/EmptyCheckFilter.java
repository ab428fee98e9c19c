/*
 * Predicate that is true when a time series has empty content; `apply` boxes the result, and the
 * constructor argument is ignored.
 */
package unnamed;

final public class EmptyCheckFilter extends AbstractFunction1 implements Function0 {

  public final boolean isEmpty(SystemMetricsTimeSeries series) {
    return series.content().isEmpty();
  }

  @Override
  public final Object apply(Object o) {
    return NumberBoxer.boxBoolean(isEmpty((SystemMetricsTimeSeries) o));
  }

  public EmptyCheckFilter(RequestContext context) {
  }
}

/*
 * Function step that evaluates a PageRequest over the query's time range through the RouteContext
 * and returns the resulting PageRequest. apply casts the generic argument and delegates to
 * calculate.
 */
package unnamed;

public final class CalculatorStep extends AbstractFunction1 implements Applicable {
private final RouteContext calculator;
private final Query queryContext;


  public final PageRequest calculate(PageRequest query) {
    return this.calculator.evaluate(this.queryContext.timeRange(), query);
  }

  @Override
  public final Object apply(Object v1) {
    return calculate((PageRequest)v1);
  }

  public CalculatorStep(RouteContext calculator, Query query) {
    super();
    // Only the calculator is checked here; a null query fails later, when calculate reads its time
    // range.
    if ((calculator == null)) {
      throw new NullPointerException();
    }
    this.calculator = calculator;
    queryContext = query;
  }
}

/*
 * Function step that sends a PageRequest to the RouteContext's analyze method, together with the
 * query's analysis window and the analyze extension, and returns the PageRequest that analyze
 * produces. apply casts the generic argument and delegates to analyze.
 */
package unnamed;

import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public final class AnalyzeStep extends AbstractFunction1 implements Applicable {
private final RouteContext calculator;
private final Query queryContext;
private final StandardAnalyzeExtension analyzeExtension;


  public final PageRequest analyze(PageRequest query) {
    return this.calculator.analyze(query, this.queryContext.analysisWindow(), this.analyzeExtension);
  }

  @Override
  public final Object apply(Object v1) {
    return analyze((PageRequest)v1);
  }

  public AnalyzeStep(RouteContext calculator, Query query, StandardAnalyzeExtension analyzeExtension) {
    super();
    // Only the calculator is checked; a null query is accepted here and fails only when analyze
    // reads its analysis window.
    if ((calculator == null)) {
      throw new NullPointerException();
    }
    this.calculator = calculator;
    queryContext = query;
    this.analyzeExtension = analyzeExtension;
  }
}

/*
 * Predicate for TraceAnalysisStage's path flow: true when the factory's current key contains the
 * range's description.
 */
package unnamed;

public final class PathFilter extends FunctionBase implements Applicable {

  private final TraceAnalysisStage stage;
  private final TimeRange range;

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToBoolean(matchesFilter((String) v1));
  }

  public final boolean matchesFilter(String s) {
    // The stage's factory must also be a StoreContext, or this cast throws ClassCastException.
    return ((StoreContext) stage.getContext()).getCurrentKey().contains(range.describe());
  }

  public PathFilter(TraceAnalysisStage stage, TimeRange range) {
    super();
    if (stage == null) {
      throw new NullPointerException();
    }
    this.stage = stage;
    this.range = range;
  }
}

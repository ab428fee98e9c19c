/*
 * Adds one GroupBy per call to the stage's shared sink, built over the captured range with the key
 * and state slots empty and the stage's three flows filling the remaining slots.
 */
package unnamed;

public final class AggregatedAnalysisMapper extends FunctionBase implements Applicable {

  private final TraceAnalysisStage stage;
  private final TimeRange range;

  @Override
  public final Object apply(Object v1) {
    return analyzeAggregated((String) v1);
  }

  public final ListBuilder analyzeAggregated(String s) {
    ListBuilder sink;
    TimeRange fv;
    String actorPath;
    Flow valueFlow;
    Flow countFlow;
    Flow timeFlow;
    Flow keyMatcher;
    Flow stateMatcher;

    sink = stage.sink;
    fv = range;
    actorPath = stage.actorPath;
    valueFlow = stage.valueFlow;
    countFlow = stage.countFlow;
    timeFlow = stage.timeFlow;
    keyMatcher = stage.getContext().emptyKeyMatcher();
    stateMatcher = stage.getContext().emptyStateMatcher();
    // Argument order matters: createSpanStats packs the five flows into the scope in order, so
    // countFlow lands in the third flow slot, valueFlow in the fourth and timeFlow in the fifth.
    return sink.add(stage.getContext().createSpanStats(fv, actorPath, keyMatcher, stateMatcher, countFlow, valueFlow, timeFlow));
  }

  public AggregatedAnalysisMapper(TraceAnalysisStage stage, TimeRange range) {
    super();
    if (stage == null) {
      throw new NullPointerException();
    }
    this.stage = stage;
    this.range = range;
  }
}

/*
 * Adds one GroupBy per call to the stage's shared sink over the captured range, with the given
 * string wrapped in the second flow slot and every other flow slot empty.
 */
package unnamed;

public final class PathAnalysisMapper extends FunctionBase implements Applicable {

  private final TraceAnalysisStage stage;
  private final TimeRange range;

  @Override
  public final Object apply(Object v1) {
    return analyzePath((String) v1);
  }

  public final ListBuilder analyzePath(String s) {
    ListBuilder sink;
    TimeRange fv;
    String actorPath;
    KindWrapper nameWrapper;
    Flow keyFlow;
    Flow valueFlow;
    Flow timeFlow;
    Flow countFlow;

    sink = stage.sink;
    fv = range;
    actorPath = stage.actorPath;
    nameWrapper = new KindWrapper(s);
    keyFlow = stage.getContext().emptyKeyMatcher();
    valueFlow = stage.getContext().emptyValueMatcher();
    timeFlow = stage.getContext().emptyTimeMatcher();
    countFlow = stage.getContext().emptyCountMatcher();
    // The wrapper sits in the state position after an empty key matcher, so these entries differ
    // from LevelAnalysisMapper's, which wrap their string in the first slot.
    return sink.add(stage.getContext().createSpanStats(fv, actorPath, keyFlow, nameWrapper, valueFlow, timeFlow, countFlow));
  }

  public PathAnalysisMapper(TraceAnalysisStage stage, TimeRange range) {
    super();
    if (stage == null) {
      throw new NullPointerException();
    }
    this.stage = stage;
    this.range = range;
  }
}

/*
 * For each path string, adds four GroupBy entries to the stage's shared sink over the captured
 * range, each with the path wrapped in the first flow slot and the stage's actorPath string. The
 * four differ only in which of the stage's count and time flows they carry: neither, countFlow
 * alone, timeFlow alone, or both. This matches the four base entries TraceAnalysisStage adds, with
 * the path replacing the empty key. Only the result of the last add is returned.
 */
package unnamed;

public final class LevelAnalysisMapper extends FunctionBase implements Applicable {

  private final TraceAnalysisStage stage;
  private final TimeRange range;

  @Override
  public final Object apply(Object v1) {
    return analyzeLevel((String) v1);
  }

  public final ListBuilder analyzeLevel(String s) {
    SpanStatsFactory factory;
    TimeRange fv2;
    String actorPath;
    KindWrapper levelWrapper;
    Flow stateMatcher;
    Flow valueMatcher;
    Flow timeMatcher;
    Flow countMatcher;
    SpanStatsFactory factory1;
    TimeRange fv3;
    String actorPath1;
    KindWrapper nameWrapper;
    Flow countFlow1;
    Flow stateMatcher1;
    Flow timeMatcher1;
    Flow countMatcher1;
    SpanStatsFactory factory2;
    TimeRange fv4;
    String actorPath2;
    KindWrapper pathWrapper;
    Flow timeFlow2;
    Flow stateMatcher2;
    Flow valueMatcher2;
    Flow timeMatcher2;
    SpanStatsFactory factory3;
    TimeRange fv5;
    String actorPath3;
    KindWrapper kindWrapper;
    Flow countFlow3;
    Flow timeFlow3;
    Flow stateMatcher3;
    Flow timeMatcher3;

    factory = stage.getContext();
    fv2 = range;
    actorPath = stage.actorPath;
    levelWrapper = new KindWrapper(s);
    stateMatcher = factory.emptyStateMatcher();
    valueMatcher = factory.emptyValueMatcher();
    timeMatcher = factory.emptyTimeMatcher();
    countMatcher = factory.emptyCountMatcher();
    // First entry: the path in the first flow slot and empty flows in the other four.
    stage.sink.add(factory.createSpanStats(fv2, actorPath, levelWrapper, stateMatcher, valueMatcher, timeMatcher, countMatcher));
    factory1 = stage.getContext();
    fv3 = range;
    actorPath1 = stage.actorPath;
    nameWrapper = new KindWrapper(s);
    countFlow1 = stage.countFlow;
    stateMatcher1 = factory1.emptyStateMatcher();
    timeMatcher1 = factory1.emptyTimeMatcher();
    countMatcher1 = factory1.emptyCountMatcher();
    // Second entry: countFlow in the third slot, where the first entry had the empty value
    // matcher.
    stage.sink.add(factory1.createSpanStats(fv3, actorPath1, nameWrapper, stateMatcher1, countFlow1, timeMatcher1, countMatcher1));
    factory2 = stage.getContext();
    fv4 = range;
    actorPath2 = stage.actorPath;
    pathWrapper = new KindWrapper(s);
    timeFlow2 = stage.timeFlow;
    stateMatcher2 = factory2.emptyStateMatcher();
    valueMatcher2 = factory2.emptyValueMatcher();
    timeMatcher2 = factory2.emptyTimeMatcher();
    // Third entry: timeFlow in the fifth slot, where the first entry had the empty count matcher.
    stage.sink.add(factory2.createSpanStats(fv4, actorPath2, pathWrapper, stateMatcher2, valueMatcher2, timeMatcher2, timeFlow2));
    factory3 = stage.getContext();
    fv5 = range;
    actorPath3 = stage.actorPath;
    kindWrapper = new KindWrapper(s);
    countFlow3 = stage.countFlow;
    timeFlow3 = stage.timeFlow;
    stateMatcher3 = factory3.emptyStateMatcher();
    timeMatcher3 = factory3.emptyTimeMatcher();
    // Fourth entry combines the second and third, with countFlow third and timeFlow fifth.
    return stage.sink.add(factory3.createSpanStats(fv5, actorPath3, kindWrapper, stateMatcher3, countFlow3, timeMatcher3, timeFlow3));
  }

  public LevelAnalysisMapper(TraceAnalysisStage stage, TimeRange range) {
    super();
    if (stage == null) {
      throw new NullPointerException();
    }
    this.stage = stage;
    this.range = range;
  }
}

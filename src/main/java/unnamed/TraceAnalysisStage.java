/*
 * Runs one analysis pass per TimeRange it is applied to, appending GroupBy entries from the
 * factory to the shared sink. Each pass adds four base entries over the range, then hands the
 * range and this stage to PathFilter, LevelAnalysisMapper, AggregatedAnalysisMapper and
 * PathAnalysisMapper, which read the public fields and add to the same sink. Nothing is returned,
 * so results come from the sink's owner, as AnalysisFactory reads them after connecting.
 */
package unnamed;

public final class TraceAnalysisStage extends FunctionBase implements Applicable {

  private final SpanStatsFactory factory;
  /**
   * Public fields are read directly by the mapper classes, while paths and dispatcher are only
   * iterated here.
   */
  public final ListBuilder sink;
  public final String actorPath;
  private final Flow paths;
  private final DispatcherRef dispatcher;
  public final Flow valueFlow;
  public final Flow timeFlow;
  public final Flow countFlow;

  @Override
  public final Object apply(Object v1) {
    runAnalysis((TimeRange) v1);
    return UnitValue.UNIT;
  }

  public final void runAnalysis(TimeRange fv) {
    SpanStatsFactory factory;
    TimeRange fv1;
    String actorPath;
    Flow keyMatcher;
    Flow stateMatcher;
    Flow valueMatcher;
    Flow timeMatcher;
    Flow countMatcher;
    SpanStatsFactory factory1;
    TimeRange fv2;
    String actorPath1;
    Flow countFlow1;
    Flow keyMatcher1;
    Flow stateMatcher1;
    Flow timeMatcher1;
    Flow countMatcher1;
    SpanStatsFactory factory2;
    TimeRange fv3;
    String actorPath2;
    Flow timeFlow2;
    Flow keyMatcher2;
    Flow stateMatcher2;
    Flow valueMatcher2;
    Flow timeMatcher2;
    SpanStatsFactory factory3;
    TimeRange fv4;
    String actorPath3;
    Flow countFlow3;
    Flow timeFlow3;
    Flow keyMatcher3;
    Flow stateMatcher3;
    Flow timeMatcher3;

    // The four base entries leave the key, state and time slots empty and vary the value and count
    // positions: both empty, countFlow as value, timeFlow as count, then both.
    factory = getContext();
    fv1 = fv;
    actorPath = this.actorPath;
    keyMatcher = factory.emptyKeyMatcher();
    stateMatcher = factory.emptyStateMatcher();
    valueMatcher = factory.emptyValueMatcher();
    timeMatcher = factory.emptyTimeMatcher();
    countMatcher = factory.emptyCountMatcher();
    sink.add(factory.createSpanStats(fv1, actorPath, keyMatcher, stateMatcher, valueMatcher, timeMatcher, countMatcher));
    factory1 = getContext();
    fv2 = fv;
    actorPath1 = this.actorPath;
    countFlow1 = this.countFlow;
    keyMatcher1 = factory1.emptyKeyMatcher();
    stateMatcher1 = factory1.emptyStateMatcher();
    timeMatcher1 = factory1.emptyTimeMatcher();
    countMatcher1 = factory1.emptyCountMatcher();
    sink.add(factory1.createSpanStats(fv2, actorPath1, keyMatcher1, stateMatcher1, countFlow1, timeMatcher1, countMatcher1));
    factory2 = getContext();
    fv3 = fv;
    actorPath2 = this.actorPath;
    timeFlow2 = this.timeFlow;
    keyMatcher2 = factory2.emptyKeyMatcher();
    stateMatcher2 = factory2.emptyStateMatcher();
    valueMatcher2 = factory2.emptyValueMatcher();
    timeMatcher2 = factory2.emptyTimeMatcher();
    sink.add(factory2.createSpanStats(fv3, actorPath2, keyMatcher2, stateMatcher2, valueMatcher2, timeMatcher2, timeFlow2));
    factory3 = getContext();
    fv4 = fv;
    actorPath3 = this.actorPath;
    countFlow3 = this.countFlow;
    timeFlow3 = this.timeFlow;
    keyMatcher3 = factory3.emptyKeyMatcher();
    stateMatcher3 = factory3.emptyStateMatcher();
    timeMatcher3 = factory3.emptyTimeMatcher();
    sink.add(factory3.createSpanStats(fv4, actorPath3, keyMatcher3, stateMatcher3, countFlow3, timeMatcher3, timeFlow3));
    // LevelAnalysisMapper adds to the sink as a side effect of the map call, and the mapped result
    // is not kept. Each of its calls adds four entries, and each AggregatedAnalysisMapper or
    // PathAnalysisMapper call adds one.
    this.paths.filter(new PathFilter(this, fv)).map(new LevelAnalysisMapper(this, fv));
    this.valueFlow.foreach(new AggregatedAnalysisMapper(this, fv));
    this.dispatcher.foreach(new PathAnalysisMapper(this, fv));
  }

  public SpanStatsFactory getContext() {
    return factory;
  }

  /**
   * Only factory is null-checked; a null sink, paths, valueFlow or dispatcher would throw only
   * once runAnalysis calls it.
   */
  public TraceAnalysisStage(SpanStatsFactory factory, ListBuilder sink, String actorPath, Flow paths, DispatcherRef dispatcher, Flow countFlow, Flow valueFlow, Flow timeFlow) {
    super();
    if (factory == null) {
      throw new NullPointerException();
    }
    this.factory = factory;
    this.sink = sink;
    this.actorPath = actorPath;
    this.paths = paths;
    this.dispatcher = dispatcher;
    this.countFlow = countFlow;
    this.valueFlow = valueFlow;
    this.timeFlow = timeFlow;
  }
}

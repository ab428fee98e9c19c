/*
 * Callback for one finished batch, given as a pair of a request summary and the node record that
 * closes the batch. It sends the summary to the owner's target, opens flows keyed by host name and
 * by action name and group, and passes each result to a GroupByStep. It then advances the owner's
 * window to the stop record's time and closes it. Last, it logs the owner's name, the size of the
 * consumed stream and the milliseconds elapsed since startTime.
 */
package unnamed;

public final class BatchProcessor extends AbstractFunction1 implements Function0 {
  private final PlayStatsActor owner;

  private final KindSeq stream;

  private final long startTime;

  public final void processBatch(NamedPair batch) {
    NamedPair localValue1 = batch;
    // A null pair is not skipped: it falls through to the MatchError below.
    if (localValue1 != null) {
      PlayRequestSummary report = ((PlayRequestSummary)(localValue1.first()));
      NodeRecord stop = ((NodeRecord)(localValue1.second()));
      
      Publisher.MODULE$.wrap(owner.target).tell(report, owner.getSelf());
      // The second key joins action name and group with a dot, so name "index" and group "Home"
      // give "index.Home".
      owner.openFlow(stop, new KindWrapper(report.getStatus().getHostName()), new KindWrapper(new MessageBuilder().append(report.getStatus().getActionName()).append(".").append(report.getStatus().getActionGroup()).toString()))
          .foreach(new GroupByStep(this, report, stop));
      owner.advanceWindow(stop.getTime());
      owner.close();
      // The event count is the size of the whole stream given to the constructor, not of this
      // batch pair.
      owner.getLog().info("Produced [{}] from [{}] trace events. It took [{}] ms", owner.getName(), BoxesRunTime.boxToInteger(stream.size()), BoxesRunTime.boxToLong(System.currentTimeMillis() - startTime));
      UnitValue localValue2 = BoxedUnit.UNIT;
      return;
    }     throw new MatchError(localValue1);
    
  }
  public PlayStatsActor getOwner() {
    return owner;
  }
  public BatchProcessor(PlayStatsActor owner, KindSeq stream, long startTime) {
    if (owner == null) throw new NullPointerException();
    this.owner = owner;
    this.stream = stream;
    this.startTime = startTime;
  }
  @Override
public final Object apply(Object v1) {
    processBatch(((NamedPair) (v1)));
    return BoxedUnit.UNIT;
  }
}

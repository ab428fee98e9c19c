/*
 * Function turning a label `Flow` into a `Folder` through `FlowBuilder`, so that
 * `fetchSpanDetails` can flatten the labels.
 */
package unnamed;

final public class WrapStatsB extends AbstractFunction1 implements Function0 {

  public final Folder wrap(Flow flow) {
    return FlowBuilder.MODULE$.toFolder(flow);
  }

  @Override
  public final Object apply(Object o) {
    return wrap((Flow) o);
  }

  public WrapStatsB(SnapshotStatsRecorder recorder) {
  }
}

/*
 * Function turning a category `Flow` into a `Folder` through `FlowBuilder`, so that
 * `fetchSpanDetails` can flatten the categories.
 */
package unnamed;

final public class WrapStatsD extends AbstractFunction1 implements Function0 {

  public final Folder wrap(Flow flow) {
    return FlowBuilder.MODULE$.toFolder(flow);
  }

  @Override
  public final Object apply(Object o) {
    return wrap((Flow) o);
  }

  public WrapStatsD(SnapshotStatsRecorder recorder) {
  }
}

/*
 * Function turning an origin `Flow` into a `Folder` through `FlowBuilder`, so that
 * `fetchSpanDetails` can flatten the origins.
 */
package unnamed;

final public class WrapStatsF extends AbstractFunction1 implements Function0 {

  public final Folder wrap(Flow flow) {
    return FlowBuilder.MODULE$.toFolder(flow);
  }

  @Override
  public final Object apply(Object o) {
    return wrap((Flow) o);
  }

  public WrapStatsF(SnapshotStatsRecorder recorder) {
  }
}

/*
 * Function object that maps an ActorInfo to the DispatcherRef returned by its getTags; apply casts
 * the argument and delegates to targetOf.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorTargetFunction extends AbstractFunction1 implements Function0 {
  public final DispatcherRef targetOf(ActorInfo x) {
    return x.getTags();
  }
  public ActorTargetFunction(MessageRateCollector owner) {
  }
  @Override
public final Object apply(Object v1) {
    return targetOf(((ActorInfo) (v1)));
  }
}

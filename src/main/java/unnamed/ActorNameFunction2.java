/*
 * Function object that maps an ActorInfo to its path string; apply casts the argument and
 * delegates to actorNameOf, and the owner argument is not stored.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorNameFunction2 extends AbstractFunction1 implements Function0 {
  public final String actorNameOf(ActorInfo x) {
    return x.getPath();
  }
  public ActorNameFunction2(MessageRateCollector owner) {
  }
  @Override
public final Object apply(Object v1) {
    return actorNameOf(((ActorInfo) (v1)));
  }
}

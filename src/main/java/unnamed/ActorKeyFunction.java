/*
 * Function object that maps an ActorInfo to the Flow from its getDispatcher; apply casts the
 * argument and delegates to keyOf.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorKeyFunction extends AbstractFunction1 implements Function0 {
  public final Flow keyOf(ActorInfo x) {
    return x.getDispatcher();
  }
  public ActorKeyFunction(MessageRateCollector owner) {
  }
  @Override
public final Object apply(Object v1) {
    return keyOf(((ActorInfo) (v1)));
  }
}

/*
 * Maps an ActorInfo to the Flow from its getDispatcher; buildSpanStats applies it through flatMap,
 * and the analyzer argument is not kept.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorParentExtractor extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return extractParent((ActorInfo) v1);
  }

  public final Flow extractParent(ActorInfo info) {
    return info.getDispatcher();
  }

  public ActorParentExtractor(TraceAnalyzerActor analyzer) {
    super();
  }
}

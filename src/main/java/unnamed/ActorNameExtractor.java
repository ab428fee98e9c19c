/*
 * Maps an ActorInfo to its path string; buildSpanStats applies it to the resolved actor info to
 * get the actor path flow.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorNameExtractor extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return extractName((ActorInfo) v1);
  }

  public final String extractName(ActorInfo info) {
    return info.getPath();
  }

  public ActorNameExtractor(TraceAnalyzerActor analyzer) {
    super();
  }
}

/*
 * Function keying an ActorInfo by its tags, returned as a DispatcherRef.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorInfoKeyMapper extends BaseFunction1 implements Applicable {

  public final DispatcherRef keyOf(ActorInfo info) {
    return info.getTags();
  }

  @Override
  public final Object apply(Object o) {
    return keyOf((ActorInfo) o);
  }

  public ActorInfoKeyMapper(TraceAnalyzerActor owner) {
  }
}

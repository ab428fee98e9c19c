/*
 * A one-argument function that reads an ActorInfo's dispatcher as a Flow; apply casts its untyped
 * argument to ActorInfo and delegates.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorFailureExtractor extends AbstractFunction1 implements ScalaSerializable {
    public final Flow failureOf(ActorInfo info) {
        return info.getDispatcher();
    }

    @Override
    public final Object apply(Object o) {
        return failureOf((ActorInfo) o);
    }

    public ActorFailureExtractor(SummarySpanStatsActor actor) {
    }
}

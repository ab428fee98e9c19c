/*
 * A one-argument function that maps an ActorInfo to its path string; apply casts its argument, so
 * other types throw ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorNameExtractor2 extends AbstractFunction1 implements ScalaSerializable {
    public final String actorName(ActorInfo info) {
        return info.getPath();
    }

    @Override
    public final Object apply(Object o) {
        return actorName((ActorInfo) o);
    }

    public ActorNameExtractor2(SummarySpanStatsActor actor) {
    }
}

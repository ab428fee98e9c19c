/*
 * Function object mapping an ActorInfo to its getPath string; buildSpanStats maps a node's trace
 * marker through it to get the actor-name grouping.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorNameFunction extends AbstractFunction1 implements Applicable {
    
    public final String actorName(final ActorInfo a) {
        return a.getPath();
    }

    @Override
    public final Object apply(final Object a) {
        return actorName((ActorInfo)a);
    }

    public ActorNameFunction(final TraceStatsAnalyzer m) { }
    
}

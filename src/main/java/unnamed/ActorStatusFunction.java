/*
 * Function object mapping an ActorInfo to its tags; buildSpanStats uses it for the transaction
 * grouping, falling back to DefaultValueFunction's empty set.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorStatusFunction extends AbstractFunction1 implements Applicable {
    
    public final DispatcherRef actorStatus(final ActorInfo a) {
        return a.getTags();
    }

    @Override
    public final Object apply(final Object a) {
        return actorStatus((ActorInfo)a);
    }

    public ActorStatusFunction(final TraceStatsAnalyzer m) { }
    
}

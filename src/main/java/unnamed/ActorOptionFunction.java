/*
 * Function object mapping an ActorInfo to the Flow from its getDispatcher; buildSpanStats passes
 * it to flatMap to get the target grouping.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorOptionFunction extends AbstractFunction1 implements Applicable {
    
    public final Flow actorOption(final ActorInfo a) {
        return a.getDispatcher();
    }

    @Override
    public final Object apply(final Object a) {
        return actorOption((ActorInfo)a);
    }

    public ActorOptionFunction(final TraceStatsAnalyzer m) { }
    
}

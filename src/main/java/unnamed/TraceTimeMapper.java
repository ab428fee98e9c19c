package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

/**
 * Gives the dispatcher of the actor, if known a span is counted against.
 */
public final class TraceTimeMapper extends AbstractFunction1 implements Applicable {
    public TraceTimeMapper(SummarySpanStatsActor owner) {
    }

    @Override
    public Object apply(Object actor) {
        ActorInfo info = (ActorInfo) actor;
        return info.getDispatcher();
    }
}

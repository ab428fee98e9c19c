/*
 * Function mapping an ActorInfo to its path; the owner argument is ignored, and other input throws
 * ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

/**
 * Gives the path of the actor a span is counted against.
 */
public final class TraceStateMapper extends AbstractFunction1 implements Applicable {
    public TraceStateMapper(SummarySpanStatsActor owner) {
    }

    @Override
    public Object apply(Object actor) {
        ActorInfo info = (ActorInfo) actor;
        return info.getPath();
    }
}

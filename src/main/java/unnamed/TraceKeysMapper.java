/*
 * Function mapping an ActorInfo to its tags; the owner argument is ignored, and other input throws
 * ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

/**
 * Gives the tags of the actor a span is counted against.
 */
public final class TraceKeysMapper extends AbstractFunction1 implements Applicable {
    public TraceKeysMapper(SummarySpanStatsActor owner) {
    }

    @Override
    public Object apply(Object actor) {
        ActorInfo info = (ActorInfo) actor;
        return info.getTags();
    }
}

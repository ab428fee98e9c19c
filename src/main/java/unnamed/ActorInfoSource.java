/*
 * Function adapter that maps an ActorInfo to its dispatcher Flow; recordWith passes it to flatMap,
 * so an empty dispatcher contributes nothing.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorInfoSource extends AbstractFunction1
    implements asE {
    public final Flow extractSource(ActorInfo info) {
        return info.getDispatcher();
    }

    @Override
    public final Object apply(Object v1) {
        return this.extractSource((ActorInfo) v1);
    }

    public ActorInfoSource(ActorStatsTracker tracker) {
    }
}

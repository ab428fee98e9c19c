/*
 * Function adapter that maps an ActorInfo to its tags, so that recordWith can map a Flow of actor
 * infos to a Flow of tag values.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorInfoCounter extends AbstractFunction1
    implements asE {
    public final aDL extractCounter(ActorInfo cursor) {
        return cursor.getTags();
    }

    @Override
    public final Object apply(Object v1) {
        return this.extractCounter((ActorInfo) v1);
    }

    public ActorInfoCounter(ActorStatsTracker tracker) {
    }
}

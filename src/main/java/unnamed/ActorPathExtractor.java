/*
 * Function adapter that maps an ActorInfo to its path string; recordWith maps the resolved actor
 * through it to get the path dimension of each stats key.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorPathExtractor extends AbstractFunction1
    implements asE {

    public final String extractPath(ActorInfo target) {
        return target.getPath();
    }

    @Override
    public final Object apply(Object v1) {
        return this.extractPath((ActorInfo) v1);
    }

    public ActorPathExtractor(ActorStatsTracker tracker) {
    }
}

/*
 * One-argument function that wraps a time range into an ActorStats with the captured Scope, zeroed
 * metrics from emptyMetrics and a newly constructed Uuid from newSettings on every call.
 */
package unnamed;

public final class ActorStatsBuilder
        extends AbstractFunction1
        implements SerializableMarker {

    private final Scope sn;

    public final ActorStats buildWith(final TimeRange tr) {
        return new ActorStats(tr, sn,
                ActorStatsFactory.MODULE$.emptyMetrics(),
                ActorStatsFactory.MODULE$.newSettings());
    }

    @Override
    public final Object apply(final Object tr) {
        return buildWith((TimeRange) tr);
    }

    public ActorStatsBuilder(final Scope sn) {
        super();
        this.sn = sn;
    }
}

/*
 * Two-argument function that turns a time range and a Folder of ActorStats into one aggregated
 * ActorStats through ActorStatsFactory.buildStats, using the Scope captured at construction.
 */
package unnamed;

public final class ActorStatsAvuBuilder
        extends AbstractFunction2
        implements SerializableMarker {

    private final Scope sn;

    public final ActorStats buildFromAvu(final TimeRange tr, final Folder series) {
        return ActorStatsFactory.MODULE$.buildStats(series, tr, sn);
    }

    @Override
    public final Object apply(final Object tr, final Object series) {
        return buildFromAvu((TimeRange) tr, (Folder) series);
    }

    public ActorStatsAvuBuilder(final Scope sn) {
        super();
        this.sn = sn;
    }
}

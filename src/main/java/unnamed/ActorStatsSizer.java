/*
 * Function object that gives an ActorStats's count from ActorStatsFactory.countNames on its scope,
 * boxed so that unwrapFirst can sort by it.
 */
package unnamed;

public final class ActorStatsSizer
        extends AbstractFunction1
        implements SerializableMarker {

    public final int sizeOf(final ActorStats s) {
        return ActorStatsFactory.MODULE$.countNames(s.actorName());
    }

    @Override
    public final Object apply(final Object s) {
        return NumberBoxer.boxToInteger(sizeOf((ActorStats) s));
    }
}

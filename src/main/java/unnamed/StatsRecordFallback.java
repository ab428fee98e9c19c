/*
 * Partial function defined only for ActorStatsAccumulator records, which it returns unchanged.
 * buildRecord collects the stored previous value through it, so any other stored record type is
 * dropped.
 */
package unnamed;

public final class StatsRecordFallback extends AbstractPartialFunction
    implements asE {

    /**
     * When given is not an accumulator, the caller's default is applied to it instead.
     */
    public final Object orElseRecord(ActorStatsRecord given, Transform default_) {
        Object ref;

        if (given instanceof ActorStatsAccumulator) {
            ref = (ActorStatsAccumulator) given;
        }
        else {
            ref = default_.apply(given);
        }

        return ref;
    }

    public final boolean isRecord(ActorStatsRecord r) {
        boolean matched;

        if (r instanceof ActorStatsAccumulator) {
            matched = true;
        }
        else {
            matched = false;
        }

        return matched;
    }

    @Override
    public final boolean isDefinedAt(Object v1) {
        return this.isRecord((ActorStatsRecord) v1);
    }

    @Override
    public final Object applyOrElse(Object v1, Transform default_) {
        return this.orElseRecord((ActorStatsRecord) v1, default_);
    }

    public StatsRecordFallback(ActorStatsTracker tracker) {}
}

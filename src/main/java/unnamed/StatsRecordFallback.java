package unnamed;

/**
 * Accepts only ActorStatsAccumulator records. orElseRecord returns such a record unchanged and
 * hands anything else to default_. isRecord and orElseRecord must agree on this test.
 */
public final class StatsRecordFallback extends aOb
    implements asE {

    public final Object orElseRecord(ActorStatsRecord record, aqB default_) {
        Object ref;

        if (record instanceof ActorStatsAccumulator) {
            ref = (ActorStatsAccumulator) record;
        }
        else {
            ref = default_.apply(record);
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
    public final boolean a_(Object v1) {
        return this.isRecord((ActorStatsRecord) v1);
    }

    @Override
    public final Object a(Object v1, aqB default_) {
        return this.orElseRecord((ActorStatsRecord) v1, default_);
    }

    public StatsRecordFallback(ActorStatsTracker tracker) {}
}

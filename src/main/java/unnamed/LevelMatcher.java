/*
 * Predicate over stats keys that keeps a key only when whether its scope has a span name equals
 * the configured flag; recordWith filters keys with it.
 */
package unnamed;

public final class LevelMatcher extends AbstractFunction1
    implements asE {

    private final boolean flag;

    public final boolean matchesLevel(StatsKey cursor) {
        return cursor.scope().getSpanName().isDefined() == this.flag;
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.box(this.matchesLevel((StatsKey) v1));
    }

    public LevelMatcher(ActorStatsTracker tracker, boolean flag) {
        this.flag = flag;
    }
}

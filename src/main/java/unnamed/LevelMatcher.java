package unnamed;

public final class LevelMatcher extends aNK
    implements asE {

    private final boolean flag;

    /**
     * Keeps a key only when its actorPath d() equals the flag taken from rootTrace.
     */
    public final boolean matchesLevel(StatsKey cursor) {
        return cursor.scope().actorPath().d() == this.flag;
    }

    @Override
    public final Object apply(Object v1) {
        return aOg.a(this.matchesLevel((StatsKey) v1));
    }

    public LevelMatcher(ActorStatsTracker tracker, boolean flag) {
        this.flag = flag;
    }
}

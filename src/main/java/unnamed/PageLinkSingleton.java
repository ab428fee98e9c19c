/*
 * Keeps the single instance of this ActorStatsRecorder subclass in MODULE$.
 */
package unnamed;

public final class PageLinkSingleton extends ActorStatsRecorder {
    public static PageLinkSingleton MODULE$;

    static {
        new PageLinkSingleton();
    }
    private PageLinkSingleton() {
        MODULE$ = this;
    }
}

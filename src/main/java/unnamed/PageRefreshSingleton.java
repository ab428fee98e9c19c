/*
 * Keeps the single instance of this SnapshotStatsRecorder subclass in MODULE$, set at class
 * initialization.
 */
package unnamed;

public final class PageRefreshSingleton extends SnapshotStatsRecorder {
    public static PageRefreshSingleton MODULE$;

    static {
        new PageRefreshSingleton();
    }
    private PageRefreshSingleton() {
        MODULE$ = this;
    }
}

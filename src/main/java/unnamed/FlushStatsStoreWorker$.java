/*
 * Message object with one shared instance in MODULE$. It is serializable, carries no state and
 * prints its bare name.
 */
package unnamed;

/**
 * The tick on which a stats-store worker writes the summaries it has collected.
 */
public final class FlushStatsStoreWorker$ implements java.io.Serializable {
    public static final FlushStatsStoreWorker$ MODULE$ = new FlushStatsStoreWorker$();

    private FlushStatsStoreWorker$() {
    }

    @Override
    public String toString() {
        return "FlushStatsStoreWorker";
    }
}

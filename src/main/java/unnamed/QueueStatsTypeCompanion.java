/*
 * A singleton that supplies the eight default constructor arguments of QueueStatsType. Every one
 * of them is 0, so a default snapshot reports an empty mailbox with nothing measured.
 */
package unnamed;

/**
 * Defaults of QueueStatsType: an empty mailbox, nothing measured yet.
 */
public final class QueueStatsTypeCompanion {
    public static final QueueStatsTypeCompanion MODULE$ = new QueueStatsTypeCompanion();

    private QueueStatsTypeCompanion() {
    }

    public long firstDefault() {
        return 0L;
    }

    public long secondDefault() {
        return 0L;
    }

    public long thirdDefault() {
        return 0L;
    }

    public long fourthDefault() {
        return 0L;
    }

    public long fifthDefault() {
        return 0L;
    }

    public long sixthDefault() {
        return 0L;
    }

    public long seventhDefault() {
        return 0L;
    }

    public long eighthDefault() {
        return 0L;
    }
}

/*
 * Immutable record of a time range, a scope, a metrics aggregate and a Uuid, with value equality
 * over those four fields. Each of the three rate methods passes one counter from the metrics into
 * windowedRate. windowedRate asks RateMath for a rate over a window taken from the time range and,
 * while the range has not yet ended, from the metrics' minTimestamp. Product methods expose the
 * fields by index in constructor order, and ProductRuntime uses them for hashing, printing and
 * iteration.
 */
package unnamed;

public class ActorStats implements SerializableMarker, Productlike {

    private final TimeRange actorRef;

    private final Scope actorName;

    private final ActorStatsMetrics metrics;

    private final Uuid settings;

    public TimeRange actorRef() {
        return this.actorRef;
    }

    public Scope actorName() {
        return this.actorName;
    }

    public ActorStatsMetrics metrics() {
        return this.metrics;
    }

    public Uuid settings() {
        return this.settings;
    }

    // Rate of the value over the time range; zero when the period is PeriodUnits.getAll() or minTimestamp is 0.
    private double windowedRate(final long value) {
        // The window always starts at the range start. It ends at the range end when that end lies
        // before the current wall-clock time, and otherwise at metrics().minTimestamp(). For
        // example, start 1000 and end 5000 with the clock past 5000 gives rateOverWindow(value,
        // 1000, 5000).
        Address p = actorRef().getPeriod();
        Address x = PeriodUnits.MODULE$.getAll();

        // The period check is null-safe: a null period counts as different from a non-null
        // all-period, and both null counts as equal, which yields 0.0.
        if ((p == null ? x != null : !p.equals(x)) && metrics().minTimestamp() != 0L)
            if (actorRef().getEnd() < System.currentTimeMillis())
                return RateMath.MODULE$.rateOverWindow(value, actorRef().getStart(), actorRef().getEnd());
            else
                return RateMath.MODULE$.rateOverWindow(value, actorRef().getStart(), metrics().minTimestamp());
        else
            return 0.0;
    }

    /**
     * Rate of the processed counter held in the nested counts.
     */
    public double processedRate() {
        return this.windowedRate(metrics().counts().processedCount());
    }

    /**
     * Feeds sampleCount from the metrics into the shared window rate.
     */
    public double maxMailboxRate() {
        return this.windowedRate(metrics().sampleCount());
    }

    /**
     * Feeds messageCount from the metrics into the shared window rate.
     */
    public double maxTimeRate() {
        return this.windowedRate(metrics().messageCount());
    }

    /**
     * Builds a new instance from the given values. The constructor stores the references as
     * passed, so the metrics and the other parts are shared with the caller.
     */
    public ActorStats copy(final TimeRange actorRef, final Scope actorName,
                           final ActorStatsMetrics metrics, final Uuid settings) {
        return new ActorStats(actorRef, actorName, metrics, settings);
    }

    /**
     * actorRefView, actorNameView and settingsView each return the matching accessor's value.
     */
    public TimeRange actorRefView() {
        return this.actorRef();
    }

    public Scope actorNameView() {
        return this.actorName();
    }

    public Uuid settingsView() {
        return this.settings();
    }

    @Override
    public String productPrefix() {
        return "ActorStats";
    }

    @Override
    public int productArity() {
        return 4;
    }

    /**
     * Indices 0 to 3 follow the constructor: actorRef, actorName, metrics, settings. Any other
     * index throws.
     */
    @Override
    public Object productElement(final int n) {
        Object index = null;
        switch (n) {
            case 0 -> index = actorRef();
            case 1 -> index = actorName();
            case 2 -> index = metrics();
            case 3 -> index = settings();
            default -> throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
        }
        return index;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof ActorStats;
    }

    @Override
    public int hashCode() {
        // Delegated to ProductRuntime with this instance. It must stay consistent with equals,
        // which compares the same four fields.
        return ProductRuntime.MODULE$.hashCodeOf(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    /**
     * The same reference returns true at once. Otherwise the fields are compared null-safely in
     * declaration order, and any mismatch breaks out to the false result. When all four match,
     * other.canEqual(this) must also hold, so a subtype may refuse equality. A null or
     * non-ActorStats argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(final Object that) {
        boolean result;
        if (this != that) {
            differentObject:
            {
                boolean isActorStats;
                if (that instanceof ActorStats) {
                    isActorStats = true;
                } else {
                    isActorStats = false;
                }

                if (isActorStats) {
                    decided:
                    {
                        mismatch:
                        {
                            ActorStats other = (ActorStats) that;
                            TimeRange ownRef = this.actorRef();
                            TimeRange otherRef = other.actorRef();
                            if (ownRef == null) {
                                if (otherRef != null) {
                                    break mismatch;
                                }
                            } else if (!ownRef.equals(otherRef)) {
                                break mismatch;
                            }

                            Scope ownName = this.actorName();
                            Scope otherName = other.actorName();
                            if (ownName == null) {
                                if (otherName != null) {
                                    break mismatch;
                                }
                            } else if (!ownName.equals(otherName)) {
                                break mismatch;
                            }

                            ActorStatsMetrics ownMetrics = this.metrics();
                            ActorStatsMetrics otherMetrics = other.metrics();
                            if (ownMetrics == null) {
                                if (otherMetrics != null) {
                                    break mismatch;
                                }
                            } else if (!ownMetrics.equals(otherMetrics)) {
                                break mismatch;
                            }

                            Uuid ownSettings = this.settings();
                            Uuid otherSettings = other.settings();
                            if (ownSettings == null) {
                                if (otherSettings != null) {
                                    break mismatch;
                                }
                            } else if (!ownSettings.equals(otherSettings)) {
                                break mismatch;
                            }

                            if (other.canEqual(this)) {
                                result = true;
                                break decided;
                            }
                        }

                        result = false;
                    }

                    if (result) {
                        break differentObject;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * ProductSupport.init runs only after every field is assigned.
     */
    public ActorStats(final TimeRange actorRef, final Scope actorName, final ActorStatsMetrics metrics,
                      final Uuid settings) {
        this.actorRef = actorRef;
        this.actorName = actorName;
        this.metrics = metrics;
        this.settings = settings;
        ProductSupport.init(this);
    }
}

/*
 * Immutable set of eleven long message and lifecycle counters. plus combines two sets field by
 * field, which is how ActorStatsMetrics.merge accumulates counts, and lifecycleTotal sums four of
 * them. Equality, hashing and product access all cover the eleven fields in the same declaration
 * order. Adding a field therefore means updating the constructor, plus, productArity,
 * productElement, hashCode and equals together.
 */
package unnamed;

public class ActorStatsCounts implements SerializableMarker, Productlike {

    /**
     * Fields are stored as given; the constructor applies no range check, so negative values are
     * kept.
     */
    private final long tellCount;

    private final long askCount;

    private final long forwardCount;

    private final long stashedCount;

    private final long processedCount;

    private final long failedCount;

    private final long restartCount;

    private final long stoppedCount;

    private final long createdCount;

    private final long terminatedCount;

    private final long timeoutCount;

    public long tellCount() {
        return this.tellCount;
    }

    public long askCount() {
        return this.askCount;
    }

    public long forwardCount() {
        return this.forwardCount;
    }

    public long stashedCount() {
        return this.stashedCount;
    }

    public long processedCount() {
        return this.processedCount;
    }

    public long failedCount() {
        return this.failedCount;
    }

    public long restartCount() {
        return this.restartCount;
    }

    public long stoppedCount() {
        return this.stoppedCount;
    }

    public long createdCount() {
        return this.createdCount;
    }

    public long terminatedCount() {
        return this.terminatedCount;
    }

    public long timeoutCount() {
        return this.timeoutCount;
    }

    /**
     * Returns a new instance and leaves both inputs unchanged. Each field is a plain long
     * addition, so sums wrap silently past Long.MAX_VALUE instead of throwing; for example, tell
     * counts 4 and 6 give 10. A null other throws NullPointerException on the first getter.
     */
    public ActorStatsCounts plus(final ActorStatsCounts other) {
        return new ActorStatsCounts(
                this.tellCount() + other.tellCount(),
                this.askCount() + other.askCount(),
                this.forwardCount() + other.forwardCount(),
                this.stashedCount() + other.stashedCount(),
                this.processedCount() + other.processedCount(),
                this.failedCount() + other.failedCount(),
                this.restartCount() + other.restartCount(),
                this.stoppedCount() + other.stoppedCount(),
                this.createdCount() + other.createdCount(),
                this.terminatedCount() + other.terminatedCount(),
                this.timeoutCount() + other.timeoutCount());
    }

    /**
     * Adds only stoppedCount, createdCount, terminatedCount and timeoutCount; the tell, ask,
     * forward, stashed, processed, failed and restart counters are left out. With 2 stopped, 5
     * created, 1 terminated and 0 timeouts the result is 8.
     */
    public long lifecycleTotal() {
        return this.stoppedCount() + this.createdCount() + this.terminatedCount() + this.timeoutCount();
    }

    @Override
    public String productPrefix() {
        return "ActorStatsCounts";
    }

    /**
     * Must equal the number of cases handled in productElement.
     */
    @Override
    public int productArity() {
        return 11;
    }

    /**
     * Indices 0 to 10 follow constructor order and return boxed longs. Anything else throws
     * IndexOutOfBoundsException with the index.
     */
    @Override
    public Object productElement(final int n) {
        Long index = null;
        switch (n) {
            case 0 -> index = NumberBoxer.boxToLong(this.tellCount());
            case 1 -> index = NumberBoxer.boxToLong(this.askCount());
            case 2 -> index = NumberBoxer.boxToLong(this.forwardCount());
            case 3 -> index = NumberBoxer.boxToLong(this.stashedCount());
            case 4 -> index = NumberBoxer.boxToLong(this.processedCount());
            case 5 -> index = NumberBoxer.boxToLong(this.failedCount());
            case 6 -> index = NumberBoxer.boxToLong(this.restartCount());
            case 7 -> index = NumberBoxer.boxToLong(this.stoppedCount());
            case 8 -> index = NumberBoxer.boxToLong(this.createdCount());
            case 9 -> index = NumberBoxer.boxToLong(this.terminatedCount());
            case 10 -> index = NumberBoxer.boxToLong(this.timeoutCount());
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
        return that instanceof ActorStatsCounts;
    }

    /**
     * Starts from a fixed seed, mixes the long hash of each counter in declaration order and
     * finalizes with the arity of 11. Equal instances therefore hash alike, since equals compares
     * the same eleven values.
     */
    @Override
    public int hashCode() {
        byte arity = 11;
        int seed = -889275714;
        int h = HashCodes.mix(seed, HashCodes.longHash(this.tellCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.askCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.forwardCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.stashedCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.processedCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.failedCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.restartCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.stoppedCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.createdCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.terminatedCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.timeoutCount()));
        return HashCodes.finalizeHash(h, arity);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    /**
     * A quick identity check returns true. Otherwise the other object must be an ActorStatsCounts
     * with all eleven counters equal by ==, and other.canEqual(this) must also agree.
     */
    @Override
    public boolean equals(final Object that) {
        boolean result;
        if (this != that) {
            differentObject:
            {
                boolean isCounts;
                if (that instanceof ActorStatsCounts) {
                    isCounts = true;
                } else {
                    isCounts = false;
                }

                if (isCounts) {
                    ActorStatsCounts other = (ActorStatsCounts) that;
                    // Short-circuits at the first differing counter, so canEqual is consulted only
                    // when all eleven match.
                    if (this.tellCount() == other.tellCount() && this.askCount() == other.askCount() && this.forwardCount() == other.forwardCount() && this.stashedCount() == other.stashedCount() && this.processedCount() == other.processedCount() && this.failedCount() == other.failedCount() && this.restartCount() == other.restartCount() && this.stoppedCount() == other.stoppedCount() && this.createdCount() == other.createdCount() && this.terminatedCount() == other.terminatedCount() && this.timeoutCount() == other.timeoutCount() && other.canEqual(this)) {
                        result = true;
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
     * ProductSupport.init is called only after all eleven fields are set.
     */
    public ActorStatsCounts(
            final long tellCount, final long askCount, final long forwardCount,
            final long stashedCount, final long processedCount, final long failedCount,
            final long restartCount, final long stoppedCount, final long createdCount,
            final long terminatedCount, final long timeoutCount) {
        this.tellCount = tellCount;
        this.askCount = askCount;
        this.forwardCount = forwardCount;
        this.stashedCount = stashedCount;
        this.processedCount = processedCount;
        this.failedCount = failedCount;
        this.restartCount = restartCount;
        this.stoppedCount = stoppedCount;
        this.createdCount = createdCount;
        this.terminatedCount = terminatedCount;
        this.timeoutCount = timeoutCount;
        ProductSupport.init(this);
    }
}

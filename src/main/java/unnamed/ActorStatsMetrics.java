/*
 * Immutable aggregate of four long values (two timestamps, a message count and a sample count)
 * plus nested counts, histogram, queue stats, timing and sizes. merge combines two aggregates into
 * a new one; MetricsMerger applies it when ActorStatsFactory folds a series. histogramMean and
 * histogramCount pass the processed counter to the histogram. Equality, hashing and product access
 * cover all nine fields in constructor order.
 */
package unnamed;

public class ActorStatsMetrics implements SerializableMarker, Productlike {

    /**
     * ActorStats.windowedRate reads minTimestamp: a zero there turns the rate off, and otherwise
     * it bounds the window while the time range has not yet ended.
     */
    private final long minTimestamp;

    private final long maxTimestamp;

    private final long messageCount;

    private final long sampleCount;

    private final ActorStatsCounts counts;

    private final HistogramType histogram;

    private final QueueStatsType queueStats;

    private final PeakMessageRateMetrics timing;

    private final DeviationDetails sizes;

    public long minTimestamp() {
        return this.minTimestamp;
    }

    public long maxTimestamp() {
        return this.maxTimestamp;
    }

    /**
     * messageCount feeds ActorStats.maxTimeRate and sampleCount feeds maxMailboxRate; merge adds
     * both.
     */
    public long messageCount() {
        return this.messageCount;
    }

    public long sampleCount() {
        return this.sampleCount;
    }

    /**
     * counts supplies processedCount to ActorStats.processedRate and to both histogram methods.
     */
    public ActorStatsCounts counts() {
        return this.counts;
    }

    public HistogramType histogram() {
        return this.histogram;
    }

    public QueueStatsType queueStats() {
        return this.queueStats;
    }

    public PeakMessageRateMetrics timing() {
        return this.timing;
    }

    public DeviationDetails sizes() {
        return this.sizes;
    }

    /**
     * Returns a new instance and changes neither input. Both timestamps keep the later of the
     * two, while messageCount and sampleCount add with long wraparound, so 3 merged
     * with 5 gives 8. counts, histogram, timing and sizes use their own merge. queueStats is taken
     * from o alone, so a left fold keeps the last element's queue stats.
     */
    public ActorStatsMetrics merge(final ActorStatsMetrics o) {
        // merge is not symmetric: a.merge(b) keeps b's queueStats, while b.merge(a) keeps a's.
        // With the all-zero seed on the left, Math.max leaves a non-negative timestamp of o
        // unchanged, so max(0, 1200) gives 1200, while a negative one becomes 0. The nested merges
        // are called on this instance's parts, so a null counts, histogram, timing or sizes here
        // throws NullPointerException.
        return new ActorStatsMetrics(
                Math.max(this.minTimestamp(), o.minTimestamp()),
                Math.max(this.maxTimestamp(), o.maxTimestamp()),
                this.messageCount() + o.messageCount(),
                this.sampleCount() + o.sampleCount(),
                this.counts().plus(o.counts()),
                this.histogram().merge(o.histogram()),
                o.queueStats(),
                this.timing().merge(o.timing()),
                this.sizes().mergeWith(o.sizes()));
    }

    /**
     * Hands counts().processedCount() to the histogram's mean, so the result depends on both the
     * histogram and the processed counter.
     */
    public double histogramMean() {
        return this.histogram().mean(counts().processedCount());
    }

    /**
     * Same pairing as histogramMean, but for the histogram's count.
     */
    public long histogramCount() {
        return this.histogram().count(counts().processedCount());
    }

    /**
     * Builds a fresh instance from the nine arguments; nested objects are stored as references.
     */
    public ActorStatsMetrics copy(
            final long minTimestamp, final long maxTimestamp, final long messageCount,
            final long sampleCount, final ActorStatsCounts counts, final HistogramType histogram,
            final QueueStatsType queueStats, final PeakMessageRateMetrics timing,
            final DeviationDetails sizes) {
        return new ActorStatsMetrics(
                minTimestamp,
                maxTimestamp,
                messageCount,
                sampleCount,
                counts,
                histogram,
                queueStats,
                timing,
                sizes);
    }

    /**
     * The ...Value accessors each return the matching accessor's result.
     */
    public long minTimestampValue() {
        return this.minTimestamp();
    }

    public long maxTimestampValue() {
        return this.maxTimestamp();
    }

    public long messageCountValue() {
        return this.messageCount();
    }

    public long sampleCountValue() {
        return this.sampleCount();
    }

    public ActorStatsCounts countsValue() {
        return this.counts();
    }

    public HistogramType histogramValue() {
        return this.histogram();
    }

    public QueueStatsType queueStatsValue() {
        return this.queueStats();
    }

    public PeakMessageRateMetrics timingValue() {
        return this.timing();
    }

    @Override
    public String productPrefix() {
        return "ActorStatsMetrics";
    }

    /**
     * Must match the number of productElement cases.
     */
    @Override
    public int productArity() {
        return 9;
    }

    /**
     * Indices 0 to 3 return boxed longs and 4 to 8 return the nested objects, in constructor
     * order. Other indices throw.
     */
    @Override
    public Object productElement(final int n) {
        Object index = null;
        switch (n) {
            case 0 -> index = NumberBoxer.boxToLong(this.minTimestamp());
            case 1 -> index = NumberBoxer.boxToLong(this.maxTimestamp());
            case 2 -> index = NumberBoxer.boxToLong(this.messageCount());
            case 3 -> index = NumberBoxer.boxToLong(this.sampleCount());
            case 4 -> index = this.counts();
            case 5 -> index = this.histogram();
            case 6 -> index = this.queueStats();
            case 7 -> index = this.timing();
            case 8 -> index = this.sizes();
            default -> throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
        }

        return index;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    /**
     * Accepts any ActorStatsMetrics, including subclass instances; equals calls it on the other
     * object.
     */
    @Override
    public boolean canEqual(final Object that) {
        return that instanceof ActorStatsMetrics;
    }

    /**
     * Starts from a fixed seed and mixes each field in constructor order, longs with longHash and
     * objects with anyHash, then finalizes with the arity of 9. These are the same fields that
     * equals compares.
     */
    @Override
    public int hashCode() {
        byte arity = 9;
        int seed = -889275714;
        int h = HashCodes.mix(seed, HashCodes.longHash(this.minTimestamp()));
        h = HashCodes.mix(h, HashCodes.longHash(this.maxTimestamp()));
        h = HashCodes.mix(h, HashCodes.longHash(this.messageCount()));
        h = HashCodes.mix(h, HashCodes.longHash(this.sampleCount()));
        h = HashCodes.mix(h, HashCodes.anyHash(this.counts()));
        h = HashCodes.mix(h, HashCodes.anyHash(this.histogram()));
        h = HashCodes.mix(h, HashCodes.anyHash(this.queueStats()));
        h = HashCodes.mix(h, HashCodes.anyHash(this.timing()));
        h = HashCodes.mix(h, HashCodes.anyHash(this.sizes()));
        return HashCodes.finalizeHash(h, arity);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    /**
     * Returns true on identity. Otherwise the four longs are compared with == first, and a
     * difference there skips the nested checks. The five nested fields are then compared
     * null-safely in order. Any mismatch, or other.canEqual(this) returning false, leaves result
     * false.
     */
    @Override
    public boolean equals(final Object that) {
        boolean result;
        if (this != that) {
            differentObject:
            {
                boolean isMetrics;
                if (that instanceof ActorStatsMetrics) {
                    isMetrics = true;
                } else {
                    isMetrics = false;
                }

                if (isMetrics) {
                    decided:
                    {
                        mismatch:
                        {
                            ActorStatsMetrics other = (ActorStatsMetrics) that;
                            if (this.minTimestamp() == other.minTimestamp() && this.maxTimestamp() == other.maxTimestamp() && this.messageCount() == other.messageCount() && this.sampleCount() == other.sampleCount()) {
                                ActorStatsCounts ownCounts = this.counts();
                                ActorStatsCounts otherCounts = other.counts();
                                if (ownCounts == null) {
                                    if (otherCounts != null) {
                                        break mismatch;
                                    }
                                } else if (!ownCounts.equals(otherCounts)) {
                                    break mismatch;
                                }

                                HistogramType ownHistogram = this.histogram();
                                HistogramType otherHistogram = other.histogram();
                                if (ownHistogram == null) {
                                    if (otherHistogram != null) {
                                        break mismatch;
                                    }
                                } else if (!ownHistogram.equals(otherHistogram)) {
                                    break mismatch;
                                }

                                QueueStatsType ownQueueStats = this.queueStats();
                                QueueStatsType otherQueueStats = other.queueStats();
                                if (ownQueueStats == null) {
                                    if (otherQueueStats != null) {
                                        break mismatch;
                                    }
                                } else if (!ownQueueStats.equals(otherQueueStats)) {
                                    break mismatch;
                                }

                                PeakMessageRateMetrics ownTiming = this.timing();
                                PeakMessageRateMetrics otherTiming = other.timing();
                                if (ownTiming == null) {
                                    if (otherTiming != null) {
                                        break mismatch;
                                    }
                                } else if (!ownTiming.equals(otherTiming)) {
                                    break mismatch;
                                }

                                DeviationDetails ownSizes = this.sizes();
                                DeviationDetails otherSizes = other.sizes();
                                if (ownSizes == null) {
                                    if (otherSizes != null) {
                                        break mismatch;
                                    }
                                } else if (!ownSizes.equals(otherSizes)) {
                                    break mismatch;
                                }

                                if (other.canEqual(this)) {
                                    result = true;
                                    break decided;
                                }
                            }

                            // Reached when a primitive differs or canEqual refuses.
                            result = false;
                            break decided;
                        }

                        // Reached from any break out of the nested null-safe checks.
                        result = false;
                    }

                    if (result) {
                        break differentObject;
                    }
                }

                // Also reached when that is not an ActorStatsMetrics, including null.
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    /**
     * Stores the arguments without checks; ProductSupport.init runs after the last field is set.
     */
    public ActorStatsMetrics(
            final long minTimestamp, final long maxTimestamp, final long messageCount,
            final long sampleCount, final ActorStatsCounts counts, final HistogramType histogram,
            final QueueStatsType queueStats, final PeakMessageRateMetrics timing,
            final DeviationDetails sizes) {
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.messageCount = messageCount;
        this.sampleCount = sampleCount;
        this.counts = counts;
        this.histogram = histogram;
        this.queueStats = queueStats;
        this.timing = timing;
        this.sizes = sizes;
        ProductSupport.init(this);
    }
}

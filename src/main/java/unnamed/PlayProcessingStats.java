/*
 * Holds sixteen immutable processing statistics. First come a count, a total time, a minimum time,
 * a maximum time and a timeBuckets reference. Then come pending, send and wait groups, each with a
 * count, a time and a bucket reference, and finally an end group with a count and a time. merge
 * builds a new instance from two by adding the first four values and picking each later group
 * through a time comparison. The ratio methods divide one of the four totals by a caller's divisor
 * and guard against zero. productElement exposes the fields by index in constructor order, and
 * equals and hashCode read the same sixteen values.
 */
package unnamed;

public class PlayProcessingStats implements Marker, Productlike {

    /**
     * These four totals are the only fields that merge adds across both sides.
     */
    private final long totalCount;
    private final long totalTime;
    private final long minTime;
    private final long maxTime;
    /**
     * In a merge, each bucket reference is taken from the side chosen by the next group's time
     * comparison, not by its own group's.
     */
    private final Uuid timeBuckets;
    private final long pendingCount;
    private final long pendingTime;
    private final Uuid pendingBuckets;
    private final long sendCount;
    private final long sendTime;
    private final Uuid sendBuckets;
    private final long waitCount;
    private final long waitTime;
    private final Uuid waitBuckets;
    private final long endCount;
    private final long endTime;

    public long totalCount() {
        return totalCount;
    }

    public long totalTime() {
        return totalTime;
    }

    public long minTime() {
        return minTime;
    }

    public long maxTime() {
        return maxTime;
    }

    public Uuid timeBuckets() {
        return timeBuckets;
    }

    public long pendingCount() {
        return pendingCount;
    }

    public long pendingTime() {
        return pendingTime;
    }

    public Uuid pendingBuckets() {
        return pendingBuckets;
    }

    public long sendCount() {
        return sendCount;
    }

    public long sendTime() {
        return sendTime;
    }

    public Uuid sendBuckets() {
        return sendBuckets;
    }

    public long waitCount() {
        return waitCount;
    }

    public long waitTime() {
        return waitTime;
    }

    public Uuid waitBuckets() {
        return waitBuckets;
    }

    public long endCount() {
        return endCount;
    }

    public long endTime() {
        return endTime;
    }

    // The first four values are summed; each later group is taken from the side with the larger time.
    public PlayProcessingStats merge(final PlayProcessingStats other) {
        // Each Triple holds the time first, the count second and a bucket reference third; on a
        // tie, such as 5 against 5, the strict greater-than picks other. This pending triple
        // carries timeBuckets, not pendingBuckets, so the merged timeBuckets comes from whichever
        // side has the larger pendingTime.
        final Triple pending = pendingTime() > other.pendingTime() ?
            new Triple(NumberBoxer.boxLong(pendingTime()),
                NumberBoxer.boxLong(pendingCount()), timeBuckets()) :
            new Triple(NumberBoxer.boxLong(other.pendingTime()),
                NumberBoxer.boxLong(other.pendingCount()), other.timeBuckets());
        // In the same way, the send comparison decides the merged pendingBuckets together with
        // sendTime and sendCount.
        final Triple send = sendTime() > other.sendTime() ?
            new Triple(NumberBoxer.boxLong(sendTime()),
                NumberBoxer.boxLong(sendCount()), pendingBuckets()) :
            new Triple(NumberBoxer.boxLong(other.sendTime()),
                NumberBoxer.boxLong(other.sendCount()), other.pendingBuckets());
        // The wait comparison decides sendBuckets together with waitTime and waitCount.
        final Triple wait = waitTime() > other.waitTime() ?
            new Triple(NumberBoxer.boxLong(waitTime()),
                NumberBoxer.boxLong(waitCount()), sendBuckets()) :
            new Triple(NumberBoxer.boxLong(other.waitTime()),
                NumberBoxer.boxLong(other.waitCount()), other.sendBuckets());
        // The end comparison decides waitBuckets together with endTime and endCount, so each of
        // the four bucket fields follows the group after its own.
        final Triple end = endTime() > other.endTime() ?
            new Triple(NumberBoxer.boxLong(endTime()),
                NumberBoxer.boxLong(endCount()), waitBuckets()) :
            new Triple(NumberBoxer.boxLong(other.endTime()),
                NumberBoxer.boxLong(other.endCount()), other.waitBuckets());
        // minTime and maxTime are added like the counts rather than compared, so merging minTime 3
        // with minTime 4 gives 7, and the sums wrap on long overflow. For each group, the Triple
        // parts are unboxed in the constructor's order of bucket, count, time.
        return new PlayProcessingStats(totalCount() + other.totalCount(),
            totalTime() + other.totalTime(), minTime() + other.minTime(),
            maxTime() + other.maxTime(), (Uuid) pending.third(),
            NumberBoxer.unboxLong(pending.second()), NumberBoxer.unboxLong(pending.first()),
            (Uuid) send.third(), NumberBoxer.unboxLong(send.second()), NumberBoxer.unboxLong(send.first()),
            (Uuid) wait.third(), NumberBoxer.unboxLong(wait.second()), NumberBoxer.unboxLong(wait.first()),
            (Uuid) end.third(), NumberBoxer.unboxLong(end.second()), NumberBoxer.unboxLong(end.first()));
    }

    /**
     * Returns 0 when divisor is 0 instead of throwing ArithmeticException; otherwise long division
     * truncates toward zero, so 7 and 2 give 3 and -7 and 2 give -3, and Long.MIN_VALUE divided by
     * -1 wraps to Long.MIN_VALUE.
     */
    public long safeDivide(final long n, final long divisor) {
        return divisor == 0L ? 0L : n / divisor;
    }

    /**
     * The four ratio methods divide one of the summed totals by the caller's divisor through
     * safeDivide; for example, totalTime 1000 with divisor 4 gives 250, and divisor 0 gives 0.
     */
    public long countRatio(final long divisor) {
        return safeDivide(totalCount(), divisor);
    }

    public long timeRatio(final long divisor) {
        return safeDivide(totalTime(), divisor);
    }

    public long minRatio(final long divisor) {
        return safeDivide(minTime(), divisor);
    }

    public long maxRatio(final long divisor) {
        return safeDivide(maxTime(), divisor);
    }

    @Override
    public String productPrefix() {
        return "PlayProcessingStats";
    }

    @Override
    public int productArity() {
        // Must match the 16 cases of productElement and the final argument, 16, passed to
        // finalizeHash.
        return 16;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Indices follow constructor order, from 0 for totalCount to 15 for endTime; longs are
        // boxed through NumberBoxer, and any index outside 0..15 throws IndexOutOfBoundsException
        // carrying the index.
        switch (index) {
            case 0:
                o = NumberBoxer.boxLong(totalCount());
                break;
            case 1:
                o = NumberBoxer.boxLong(totalTime());
                break;
            case 2:
                o = NumberBoxer.boxLong(minTime());
                break;
            case 3:
                o = NumberBoxer.boxLong(maxTime());
                break;
            case 4:
                o = timeBuckets();
                break;
            case 5:
                o = NumberBoxer.boxLong(pendingCount());
                break;
            case 6:
                o = NumberBoxer.boxLong(pendingTime());
                break;
            case 7:
                o = pendingBuckets();
                break;
            case 8:
                o = NumberBoxer.boxLong(sendCount());
                break;
            case 9:
                o = NumberBoxer.boxLong(sendTime());
                break;
            case 10:
                o = sendBuckets();
                break;
            case 11:
                o = NumberBoxer.boxLong(waitCount());
                break;
            case 12:
                o = NumberBoxer.boxLong(waitTime());
                break;
            case 13:
                o = waitBuckets();
                break;
            case 14:
                o = NumberBoxer.boxLong(endCount());
                break;
            case 15:
                o = NumberBoxer.boxLong(endTime());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.typedIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PlayProcessingStats;
    }

    @Override
    public int hashCode() {
        // Mixes all sixteen fields in constructor order from a fixed starting value, longs through
        // longHash and bucket references through hashOf, then finalizes with the field count, so
        // equal instances hash alike.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
            HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
            HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
                    -889275714, HashCodes.longHash(totalCount())),
                    HashCodes.longHash(totalTime())), HashCodes.longHash(minTime())),
                    HashCodes.longHash(maxTime())), HashCodes.hashOf(timeBuckets())),
                    HashCodes.longHash(pendingCount())),
                    HashCodes.longHash(pendingTime())),
                    HashCodes.hashOf(pendingBuckets())),
                    HashCodes.longHash(sendCount())),
                    HashCodes.longHash(sendTime())),
                    HashCodes.hashOf(sendBuckets())),
                    HashCodes.longHash(waitCount())),
                    HashCodes.longHash(waitTime())),
                    HashCodes.hashOf(waitBuckets())),
                    HashCodes.longHash(endCount())),
                    HashCodes.longHash(endTime())), 16);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the primitive fields with == and each bucket reference null-safely by equals,
        // stopping at the first mismatch; identical references return true at once, and any
        // argument that is not a PlayProcessingStats, null included, gives false.
        if (this != other) {
            int isSameClass;
            if (other instanceof PlayProcessingStats) {
                isSameClass = 1;
            } else {
                isSameClass = 0;
            }
            if (isSameClass != 0) {
                PlayProcessingStats that = (PlayProcessingStats) other;
                int isEqual;
                if (totalCount() == that.totalCount() &&
                        totalTime() == that.totalTime() &&
                        minTime() == that.minTime() &&
                        maxTime() == that.maxTime()) {
                    Uuid thisTimeBuckets = timeBuckets();
                    Uuid thatTimeBuckets = that.timeBuckets();
                    if ((thisTimeBuckets == null ?
                            thatTimeBuckets == null :
                            thisTimeBuckets.equals(thatTimeBuckets)) &&
                            pendingCount() == that.pendingCount() &&
                            pendingTime() == that.pendingTime()) {
                        Uuid thisPendingBuckets = pendingBuckets();
                        Uuid thatPendingBuckets = that.pendingBuckets();
                        if ((thisPendingBuckets == null ?
                                thatPendingBuckets == null :
                                thisPendingBuckets.equals(thatPendingBuckets)) &&
                                sendCount() == that.sendCount() &&
                                sendTime() == that.sendTime()) {
                            Uuid thisSendBuckets = sendBuckets();
                            Uuid thatSendBuckets = that.sendBuckets();
                            if ((thisSendBuckets == null ?
                                    thatSendBuckets == null :
                                    thisSendBuckets.equals(thatSendBuckets)) &&
                                    waitCount() == that.waitCount() &&
                                    waitTime() == that.waitTime()) {
                                Uuid thisWaitBuckets = waitBuckets();
                                Uuid thatWaitBuckets = that.waitBuckets();
                                if ((thisWaitBuckets == null ?
                                        thatWaitBuckets == null :
                                        thisWaitBuckets.equals(thatWaitBuckets)) &&
                                        endCount() == that.endCount() &&
                                        endTime() == that.endTime() &&
                                        that.canEqual(this)) {
                                    isEqual = 1;
                                } else {
                                    isEqual = 0;
                                }
                            } else {
                                isEqual = 0;
                            }
                        } else {
                            isEqual = 0;
                        }
                    } else {
                        isEqual = 0;
                    }
                } else {
                    isEqual = 0;
                }
                if (isEqual != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Stores the arguments unchanged with no range checks, so negative counts or a minTime above
     * maxTime are accepted, and bucket references may be null.
     */
    public PlayProcessingStats(long totalCount, long totalTime, long minTime,
            long maxTime, Uuid timeBuckets, long pendingCount,
            long pendingTime, Uuid pendingBuckets, long sendCount,
            long sendTime, Uuid sendBuckets, long waitCount, long waitTime,
            Uuid waitBuckets, long endCount, long endTime) {
        this.totalCount = totalCount;
        this.totalTime = totalTime;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.timeBuckets = timeBuckets;
        this.pendingCount = pendingCount;
        this.pendingTime = pendingTime;
        this.pendingBuckets = pendingBuckets;
        this.sendCount = sendCount;
        this.sendTime = sendTime;
        this.sendBuckets = sendBuckets;
        this.waitCount = waitCount;
        this.waitTime = waitTime;
        this.waitBuckets = waitBuckets;
        this.endCount = endCount;
        this.endTime = endTime;
        ReleaseFence.release(this);
    }
}

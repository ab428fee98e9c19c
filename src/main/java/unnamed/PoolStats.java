/*
 * Immutable record of ten values, three ints, six longs and a name string, exposed by position
 * through the product interface with value-based equals and hashCode over every field.
 */
package unnamed;

public class PoolStats implements SerializableMarker, Productlike {
    private final int minThreads;
    private final int maxThreads;
    private final long keepAliveTime;

    /**
     * May be null; equals treats two null names as equal.
     */
    private final String name;

    private final int threadCount;

    private final long queued;

    private final long completed;

    private final long active;

    private final long submitted;

    private final long rejected;

    public int getMinThreads() {
        return minThreads;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    public long getKeepAliveTime() {
        return keepAliveTime;
    }

    public String getName() {
        return name;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public long getQueued() {
        return queued;
    }

    public long getCompleted() {
        return completed;
    }

    public long getActive() {
        return active;
    }

    public long getSubmitted() {
        return submitted;
    }

    public long getRejected() {
        return rejected;
    }

    /**
     * Returns "DispatcherMetrics" rather than the class name.
     */
    public String productPrefix() {
        return "DispatcherMetrics";
    }

    public int productArity() {
        return 10;
    }

    /**
     * Positions follow the constructor order; the ints at 0, 1 and 4 are boxed with boxInt, the
     * longs at 2 and 5 to 9 with boxLong, and the name at 3 is returned as is, possibly null; any
     * other index throws.
     */
    public Object productElement(int index) {
        Object o;
        switch (index) {
            case 0:
                o = NumberBoxer.boxInt(getMinThreads());
                break;
            case 1:
                o = NumberBoxer.boxInt(getMaxThreads());
                break;
            case 2:
                o = NumberBoxer.boxLong(getKeepAliveTime());
                break;
            case 3:
                o = getName();
                break;
            case 4:
                o = NumberBoxer.boxInt(getThreadCount());
                break;
            case 5:
                o = NumberBoxer.boxLong(getQueued());
                break;
            case 6:
                o = NumberBoxer.boxLong(getCompleted());
                break;
            case 7:
                o = NumberBoxer.boxLong(getActive());
                break;
            case 8:
                o = NumberBoxer.boxLong(getSubmitted());
                break;
            case 9:
                o = NumberBoxer.boxLong(getRejected());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }

    public ProductIterator productIterator() {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o) {
        return o instanceof PoolStats;
    }

    public int hashCode() {
        // The ints at positions 0, 1 and 4 are mixed in directly, the longs through hashLong and
        // the name through hashObject, all in position order from a fixed seed, then finished with
        // the arity 10.
        return HashCodes.finish(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, getMinThreads()), getMaxThreads()), HashCodes.hashLong(getKeepAliveTime())), HashCodes.hashObject(getName())), getThreadCount()), HashCodes.hashLong(getQueued())), HashCodes.hashLong(getCompleted())), HashCodes.hashLong(getActive())), HashCodes.hashLong(getSubmitted())), HashCodes.hashLong(getRejected())), 10);
    }

    public String toString() {
        return ProductRuntime.INSTANCE.toStringOf(this);
    }

    public boolean equals(Object o) {
        boolean eq;

        // The same reference returns true before any field is read.
        if (this != o) {
            eq = (o instanceof PoolStats);

            if (eq) {
                PoolStats other = (PoolStats) o;
                // Numbers are compared with ==; a null name equals only another null name,
                // otherwise equals decides. The other object's canEqual is checked last.
                eq = (getMinThreads() == other.getMinThreads() && getMaxThreads() == other.getMaxThreads() && getKeepAliveTime() == other.getKeepAliveTime() && (getName() == null ? other.getName() == null : getName().equals(other.getName())) && getThreadCount() == other.getThreadCount() && getQueued() == other.getQueued() && getCompleted() == other.getCompleted() && getActive() == other.getActive() && getSubmitted() == other.getSubmitted() && getRejected() == other.getRejected() && other.canEqual(this));
            }

            if (! eq) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public PoolStats(int minThreads, int maxThreads, long keepAliveTime, String name, int threadCount, long queued, long completed, long active, long submitted, long rejected) {
        this.minThreads = minThreads;
        this.maxThreads = maxThreads;
        this.keepAliveTime = keepAliveTime;
        this.name = name;
        this.threadCount = threadCount;
        this.queued = queued;
        this.completed = completed;
        this.active = active;
        this.submitted = submitted;
        this.rejected = rejected;
        // Runs after all ten fields are set; no value is checked, so a negative count or a minimum
        // above the maximum is stored as given.
        ProductSupport.init(this);
    }
}

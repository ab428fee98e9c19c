/*
 * Immutable record of a usage ratio and two byte counts, exposed by position through the product
 * interface, with value-based equals and hashCode over all three fields.
 */
package unnamed;

public class MemorySystemMetrics implements SerializableMarker, Productlike {
    private final double usageRatio;

    private final long usedBytes;

    private final long maxBytes;

    public double getUsageRatio() {
        return usageRatio;
    }

    public long getUsedBytes() {
        return usedBytes;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    public String productPrefix() {
        return "MemorySystemMetrics";
    }

    public int productArity() {
        return 3;
    }

    /**
     * Position 0 boxes the ratio as a double, 1 and 2 box the used and max byte counts as longs;
     * any other index throws with the index as the message.
     */
    public Object productElement(int index) {
        Number number;
        switch (index) {
            case 0:
                number = NumberBoxer.boxDouble(getUsageRatio());
                break;
            case 1:
                number = NumberBoxer.boxLong(getUsedBytes());
                break;
            case 2:
                number = NumberBoxer.boxLong(getMaxBytes());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return number;
    }

    public ProductIterator productIterator() {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o) {
        return o instanceof MemorySystemMetrics;
    }

    public int hashCode() {
        // Mixes the three field hashes into a fixed seed in productElement order and finishes with
        // the arity 3, so records with equal fields hash alike.
        return HashCodes.finish(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hashDouble(getUsageRatio())), HashCodes.hashLong(getUsedBytes())), HashCodes.hashLong(getMaxBytes())), 3);
    }

    public String toString() {
        return ProductRuntime.INSTANCE.toStringOf(this);
    }

    public boolean equals(Object o) {
        boolean eq;

        if (this != o) {
            eq = (o instanceof MemorySystemMetrics);

            if (eq) {
                MemorySystemMetrics other = (MemorySystemMetrics) o;
                // The ratio is compared with ==, so two distinct records with a NaN ratio are
                // unequal and 0.0 matches -0.0; the other object's canEqual is checked last.
                eq = (getUsageRatio() == other.getUsageRatio() && getUsedBytes() == other.getUsedBytes() && getMaxBytes() == other.getMaxBytes() && other.canEqual(this));
            }

            if (! eq) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public MemorySystemMetrics(double usageRatio, long usedBytes, long maxBytes) {
        this.usageRatio = usageRatio;
        this.usedBytes = usedBytes;
        this.maxBytes = maxBytes;
        ProductSupport.init(this);
    }
}

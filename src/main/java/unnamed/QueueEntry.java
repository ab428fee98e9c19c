/*
 * An immutable pair of a Uuid target and a long timestamp, with value-style equality and hashing.
 * copy builds a new entry from the given values. The product methods expose the target, then the
 * timestamp, for ProductRuntime's iterator and toString.
 */
package unnamed;

public class QueueEntry implements ScalaSerializable, Productlike {
    private final Uuid target;
    private final long timestamp;
    public Uuid getTarget() {
        return target;
    }

    public long getTimestamp() {
        return timestamp;
    }
    public QueueEntry copy(Uuid target, long timestamp) {
        return new QueueEntry(target, timestamp);
    }

    /**
     * Returns the current target, the same reference getTarget gives.
     */
    public Uuid targetCopy() {
        return getTarget();
    }

    @Override
    public String productPrefix() {
        return "QueueEntry";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int i) {
        Object o;
        // Index 0 gives the target and 1 the timestamp boxed as a Long; any other index throws
        // with the index as the message.
        switch (i) {
            case 0:
                o = getTarget();
                break;
            case 1:
                o = NumberBoxer.boxLong(getTimestamp());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof QueueEntry;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the target's hash, then with the timestamp's hash, and finalizes
        // with the element count 2, so entries that are equal under equals hash alike.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.anyHash(getTarget())), HashCodes.longHash(getTimestamp())), 2);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            int i;
            if (o instanceof QueueEntry) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                QueueEntry other = (QueueEntry) o;
                Uuid ownTarget = getTarget();
                Uuid otherTarget = other.getTarget();
                // Targets are compared null-tolerantly and timestamps with ==. For example, the
                // same target with timestamps 5 and 6 gives two unequal entries.
                if (((ownTarget == null ? otherTarget == null : ownTarget.equals(otherTarget)) && getTimestamp() == other.getTimestamp() && other.canEqual(this) ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        }
        // Reached only when o is this same reference.
        return true;
    }

    public QueueEntry(Uuid target, long timestamp) {
        super();
        this.target = target;
        this.timestamp = timestamp;
        ProductInit.init(this);
    }
}

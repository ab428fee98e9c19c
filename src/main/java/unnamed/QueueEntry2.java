/*
 * Immutable pair of an item Uuid and a long enqueuedAt value, with positional access, equality and
 * hashing over both fields. Its productPrefix is QueueEntry, so toString prints that name instead
 * of the class name.
 */
package unnamed;

public class QueueEntry2 implements Serializable, Product {
    private final Uuid item;
    private final long enqueuedAt;

    public Uuid getItem() {
        return this.item;
    }

    public long getEnqueuedAt() {
        return this.enqueuedAt;
    }

    /**
     * Ignores this entry's fields and builds a fresh entry; the second argument becomes
     * enqueuedAt.
     */
    public QueueEntry2 with(final Uuid item, final long durationMs) {
        return new QueueEntry2(item, durationMs);
    }

    public Uuid itemValue() {
        return this.getItem();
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
    public Object productElement(final int index) {
        Object element;
        switch(index) {
            case 0:
                element = this.getItem();
                break;
            case 1:
                // enqueuedAt is boxed to Long because the method returns Object.
                element = BoxesRunTime.boxToLong(this.getEnqueuedAt());
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    @Override
    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(final Object obj) {
        return obj instanceof QueueEntry2;
    }

    @Override
    public int hashCode() {
        // The item goes through Statics.anyHash and enqueuedAt through Statics.longHash. Both are
        // mixed into the fixed seed, and the hash is finalized with the arity 2.
        int hash = -889275714;
        hash = Statics.mix(hash, Statics.anyHash(this.getItem()));
        hash = Statics.mix(hash, Statics.longHash(this.getEnqueuedAt()));
        return Statics.finalizeHash(hash, 2);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof QueueEntry2) {
                QueueEntry2 other = (QueueEntry2) obj;
                Uuid ownItem = this.getItem();
                Uuid otherItem = other.getItem();
                // The item is compared null-safely and enqueuedAt by value, and the other side's
                // canEqual must accept this entry.
                if ((ownItem == null ? otherItem == null : ownItem.equals(otherItem)) && this.getEnqueuedAt() == other.getEnqueuedAt() && other.canEqual(this)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Neither value is checked; a null item is stored and tolerated by equals.
     */
    public QueueEntry2(final Uuid item, final long enqueuedAt) {
        this.item = item;
        this.enqueuedAt = enqueuedAt;
        Product$class.$init$(this);
    }
}

/*
 * Immutable pair of a PlayRequestSummary key and a long timestamp, bound to an ExpiringIndex. It
 * has product-style accessors, hashing, printing and equality. Equality requires the same index
 * instance, equal keys (two nulls count as equal) and equal timestamps. hashCode mixes only the
 * key and the timestamp.
 */
package unnamed;

public class TimedValue implements SerializableMarker, Productlike {
    private final PlayRequestSummary key;
    private final long timestamp;

    public PlayRequestSummary key() { return key; }
    public long timestamp() { return timestamp; }

    public TimedValue(ExpiringIndex index, PlayRequestSummary key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
        // key and timestamp are already set, but a null index still aborts construction with
        // NullPointerException.
        if (index == null) {
            throw new NullPointerException();
        }
        this.index = index;
        Product$class.$init$(this);
    }

    // --- Product ---

    @Override public String productPrefix() { return "Value"; }

    @Override public int productArity() { return 2; }

    @Override
    public Object productElement(int n) {
        // Index 0 returns the key and 1 the boxed timestamp; any other index throws
        // IndexOutOfBoundsException with the index as its message.
        switch (n) {
            case 0:
                return key();
            case 1:
                return Boxing.boxLong(timestamp());
            default:
                throw new IndexOutOfBoundsException(Boxing.boxInt(n).toString());
        }
    }

    @Override public ProductIterator productIterator() { return ProductRuntime.MODULE$.iteratorOf(this); }

    @Override public boolean canEqual(Object other) { return other instanceof TimedValue; }

    // --- Equality ---

    @Override
    public int hashCode() {
        int h = -889275714;
        h = Statics.mix(h, Statics.anyHash(key()));
        h = Statics.mix(h, Statics.longHash(timestamp()));
        // Finalized with arity 2. The index is left out, so two values from different indexes with
        // the same key and timestamp share a hash code, and only equals tells them apart.
        return Statics.finalizeHash(h, 2);
    }

    @Override
    public String toString() { return ProductRuntime.MODULE$.productToString(this); }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TimedValue)) {
            return false;
        }

        TimedValue ctx = ((TimedValue) other);
        // The index is compared by reference, so equal key and timestamp under different
        // ExpiringIndex instances are not equal.
        if (ctx.index() != index()) {
            return false;
        }

        PlayRequestSummary ownKey = key();
        PlayRequestSummary otherKey = ctx.key();
        if (ownKey == null ? otherKey != null : !ownKey.equals(otherKey)) {
            return false;
        }

        // canEqual is asked of the other object, so a subclass that narrows canEqual can refuse
        // equality from either side.
        return timestamp() == ctx.timestamp() && ctx.canEqual(this);
    }

    public ExpiringIndex index() { return index; }

    public final ExpiringIndex index;
}

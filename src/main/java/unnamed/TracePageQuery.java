/*
 * Immutable query of a TimeRange filter, an offset and a limit. productElement, productIterator
 * and toString walk the three fields in the order filter, offset, limit. equals, hashCode and
 * canEqual keep the case-class contract: with the same filter r, Query(r, 0, 20) equals Query(r,
 * 0, 20) but not Query(r, 20, 20).
 */
package unnamed;

/**
 * Value type for a parsed query: time range, offset and limit. It has product-style equality,
 * hashing and toString under the name "Query".
 */
class TracePageQuery
        implements Function0,
        Productlike {

    public TimeRange getFilter() {
        return this.filter;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getLimit() {
        return this.limit;
    }

    private final TimeRange filter;

    private final int offset;

    private final int limit;

    @Override
    public String productPrefix() {
        return "Query";
    }

    @Override
    public int productArity() {
        return 3;
    }

    /**
     * Indexes 0, 1 and 2 are filter, offset and limit. Any other index throws
     * IndexOutOfBoundsException carrying that index.
     */
    @Override
    public Object productElement(int index) {
        Object element;
        switch (index) {
            case 0:
                element = this.getFilter();
                break;
            case 1:
                element = NumberBoxer.boxToInteger(this.getOffset());
                break;
            case 2:
                element = NumberBoxer.boxToInteger(this.getLimit());
                break;
            default:
                // e.g. productElement(3) throws with the message "3".
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
        }

        return element;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object other) {
        // Accepts any TracePageQuery, subclasses included; equals asks the other side's canEqual
        // as well, so a subclass that narrows this keeps equality symmetric.
        return other instanceof TracePageQuery;
    }

    /**
     * Mixes filter, offset and limit in that order and finalizes with the arity 3. Keep it in step
     * with equals so that equal queries hash alike.
     */
    @Override
    public int hashCode() {
        // Changing the starting constant or the mixing order changes every hash value; equal
        // queries still hash alike as long as the same fields are mixed.
        return HashCodes.finalizeHash(
            HashCodes.mix(
                HashCodes.mix(
                    HashCodes.mix(
                        -889275714,
                        HashCodes.anyHash(this.getFilter())),
                    this.getOffset()),
                this.getLimit()),
            3);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    /**
     * Equal when the other object is a TracePageQuery with an equal filter (two null filters count as
     * equal), the same offset and limit, and its canEqual accepts this one. The same instance is
     * equal without further checks.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            boolean matches;
            check:
            {
                // A non-TracePageQuery, null included, skips to the false assignment at the end of
                // the check block.
                if (other instanceof TracePageQuery) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    compare:
                    {
                        TracePageQuery that = (TracePageQuery) other;
                        TimeRange thisFilter = this.getFilter();
                        TimeRange thatFilter = that.getFilter();
                        // Null-aware filter comparison: break compare jumps past the offset and
                        // limit test to the false assignment.
                        if (thisFilter == null) {
                            if (thatFilter != null) {
                                break compare;
                            }
                        } else if (!thisFilter.equals(thatFilter)) {
                            break compare;
                        }

                        // that.canEqual(this) runs last, so a subclass can reject a plain
                        // TracePageQuery even when all fields agree.
                        if (this.getOffset() == that.getOffset()
                                && this.getLimit() == that.getLimit()
                                && that.canEqual(this)) {
                            matches = true;
                            break check;
                        }
                    }
                }

                // Reached by every failed comparison, whether by falling through or by breaking
                // out of compare.
                matches = false;
            }

            if (matches) {
                result = true;
                return result;
            }
        } else {
            result = true;
            return result;
        }

        result = false;
        return result;
    }

    public TracePageQuery(TimeRange filter, int offset, int limit) {
        this.filter = filter;
        this.offset = offset;
        this.limit = limit;
        // ProductSupport.init runs only after all fields are set.
        ProductSupport.init(this);
    }
}

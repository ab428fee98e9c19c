/*
 * Value holding a source time range, a keys flow and an aggregates flow, bound to a
 * RemoteStatusStats2 context. It exposes the three values through a product-style interface with
 * prefix GroupBy and arity 3, and ProductRuntime builds hashCode, toString and the iterator from
 * that interface. Equality requires the same context object plus equal fields, so nodes built
 * under different contexts never compare equal.
 */
package unnamed;

public class GroupByNode implements SerializableMarker, Productlike {
    private final TimeRange source;
    private final Flow keys;
    private final Flow aggregates;
    public final RemoteStatusStats2 context;

    public TimeRange getSource() { return this.source; }

    public Flow getKeys() { return this.keys; }

    public Flow getAggregates() { return this.aggregates; }

    @Override
    public String productPrefix() { return "GroupBy"; }

    @Override
    public int productArity() { return 3; }

    /**
     * Index 0 gives the source, 1 the keys and 2 the aggregates; any other index throws, with the
     * index as the message, for example 3 gives "3".
     */
    @Override
    public Object productElement(int i) {
        Object o;
        switch(i) {
            case 0:
                o = this.getSource();
                break;
            case 1:
                o = this.getKeys();
                break;
            case 2:
                o = this.getAggregates();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() { return ProductRuntime.MODULE$.productIterator(this); }

    @Override
    public boolean canEqual(Object other) { return other instanceof GroupByNode; }

    @Override
    public int hashCode() { return ProductRuntime.MODULE$.productHash(this); }

    @Override
    public String toString() { return ProductRuntime.MODULE$.productToString(this); }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        else {
            Object other = o;
            // The context is compared by reference, so two nodes with equal fields under different
            // context objects are unequal.
            if(!(other instanceof GroupByNode && ((GroupByNode)other).getContext() == this.getContext())) {
                return false;
            }
            GroupByNode that = (GroupByNode)o;
            TimeRange thisSource = this.getSource();
            TimeRange thatSource = that.getSource();
            // Each field is compared null-safely, so two null sources count as equal.
            if(thisSource == null ? thatSource != null : !thisSource.equals(thatSource)) {
                return false;
            }
            Flow thisKeys = this.getKeys();
            Flow thatKeys = that.getKeys();
            if(thisKeys == null ? thatKeys != null : !thisKeys.equals(thatKeys)) {
                return false;
            }
            Flow thisAggregates = this.getAggregates();
            Flow thatAggregates = that.getAggregates();
            if(thisAggregates == null ? thatAggregates != null : !thisAggregates.equals(thatAggregates)) {
                return false;
            }
            // canEqual is checked on the other node last, so a subclass that narrows canEqual
            // keeps equality symmetric.
            return that.canEqual(this);
        }

    }

    public RemoteStatusStats2 getContext() {
        return this.context;
    }

    /**
     * The fields are assigned before the context check, but a null context still throws
     * NullPointerException before ProductRegistry.init runs.
     */
    public GroupByNode(RemoteStatusStats2 context, TimeRange source, Flow keys, Flow aggregates) {
        this.source = source;
        this.keys = keys;
        this.aggregates = aggregates;
        if(context == null) {
            throw new NullPointerException();
        }
        else {
            this.context = context;
            ProductRegistry.init(this);
        }
    }
}

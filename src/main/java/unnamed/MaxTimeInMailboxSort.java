/*
 * Sort-order marker without state, held as a singleton: the static block constructs it and the
 * constructor assigns MODULE$, so any extra construction replaces the stored instance.
 */
package unnamed;

public class MaxTimeInMailboxSort implements SortOrder, SerializableMarker, Productlike {

    public static MaxTimeInMailboxSort MODULE$;

    static {
        new MaxTimeInMailboxSort();
    }

    @Override
    public String productPrefix() {
        return "MaxTimeInMailboxSort";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // Arity is zero, so every n throws IndexOutOfBoundsException, with n as the message.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof MaxTimeInMailboxSort;
    }

    @Override
    public int hashCode() {
        // Fixed hash; equals is inherited from Object, so only the same instance compares equal.
        return 1791700828;
    }

    @Override
    public String toString() {
        return "MaxTimeInMailboxSort";
    }

    public MaxTimeInMailboxSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }

}

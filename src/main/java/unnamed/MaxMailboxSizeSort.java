/*
 * Field-less sort-order singleton: the static initializer makes the instance, and its constructor
 * records it in MODULE$. A further public new would overwrite that field.
 */
package unnamed;

public class MaxMailboxSizeSort implements SortOrder, SerializableMarker, Productlike {

    public static MaxMailboxSizeSort MODULE$;

    static {
        new MaxMailboxSizeSort();
    }

    @Override
    public String productPrefix() {
        return "MaxMailboxSizeSort";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // Zero arity means no index is valid; the thrown exception's message is the index.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof MaxMailboxSizeSort;
    }

    @Override
    public int hashCode() {
        // Constant hash; equality stays Object identity.
        return -1121700817;
    }

    @Override
    public String toString() {
        return "MaxMailboxSizeSort";
    }

    public MaxMailboxSizeSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }

}

/*
 * Field-less sort-order marker kept as a singleton: the static initializer builds it and the
 * constructor stores it in MODULE$. The constructor is public, so any later construction
 * overwrites that reference.
 */
package unnamed;

public class ProcessedMessagesSort implements SortOrder, SerializableMarker, Productlike {

    public static ProcessedMessagesSort MODULE$;

    static {
        new ProcessedMessagesSort();
    }

    @Override
    public String productPrefix() {
        return "ProcessedMessagesSort";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // No valid index exists at arity zero; any n throws with n in the message.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof ProcessedMessagesSort;
    }

    @Override
    public int hashCode() {
        // Constant hash. Without an equals override, equality is reference identity.
        return -769503400;
    }

    @Override
    public String toString() {
        return "ProcessedMessagesSort";
    }

    public ProcessedMessagesSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }

}

/*
 * Sort-order marker with no fields, kept as a singleton: the static block creates the instance,
 * and the constructor stores it in MODULE$, so any later construction overwrites that field.
 */
package unnamed;

public class ActorNameSort implements SortOrder, SerializableMarker, Productlike {

    public static ActorNameSort MODULE$;

    static {
        new ActorNameSort();
    }

    @Override
    public String productPrefix() {
        return "ActorName";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // Arity is zero, so every index throws, and the message carries the index.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof ActorNameSort;
    }

    @Override
    public int hashCode() {
        // Fixed hash. Equals is not overridden, so equality is identity.
        return -1919109632;
    }

    @Override
    public String toString() {
        return "ActorName";
    }

    public ActorNameSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }
}

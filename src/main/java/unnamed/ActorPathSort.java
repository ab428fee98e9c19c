/*
 * Field-less sort-order marker kept as a singleton: the static initializer constructs it and the
 * constructor publishes itself in MODULE$, which any further new call replaces.
 */
package unnamed;

public class ActorPathSort implements SortOrder, SerializableMarker, Productlike {

    public static ActorPathSort MODULE$;

    static {
        new ActorPathSort();
    }

    @Override
    public String productPrefix() {
        return "ActorPath";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // With arity zero there is no valid index, so any n throws IndexOutOfBoundsException
        // carrying n.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof ActorPathSort;
    }

    @Override
    public int hashCode() {
        // Constant hash. With no equals override, two instances compare equal only when they are
        // the same object.
        return -1919049830;
    }

    @Override
    public String toString() {
        return "ActorPath";
    }

    public ActorPathSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }

}

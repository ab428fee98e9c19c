/*
 * Stateless sort-order marker held as a singleton: creation in the static block stores the
 * instance in MODULE$. Because the constructor is public, any later new replaces it.
 */
package unnamed;

public class DeviationsSort implements SortOrder, SerializableMarker, Productlike {

    public static DeviationsSort MODULE$;

    static {
        new DeviationsSort();
    }

    @Override
    public String productPrefix() {
        return "DeviationsSort";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int n) {
        // No product elements exist, so every index throws.
        throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(n).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(final Object that) {
        return that instanceof DeviationsSort;
    }

    @Override
    public int hashCode() {
        // Fixed hash with identity equality, as equals is inherited from Object.
        return -1031735056;
    }

    @Override
    public String toString() {
        return "DeviationsSort";
    }

    public DeviationsSort() {
        MODULE$ = this;
        ProductSupport.init(this);
    }
}

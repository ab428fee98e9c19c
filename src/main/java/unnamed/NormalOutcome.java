/*
 * Stateless singleton that marks the normal outcome of a flow. The static block builds the one
 * instance, and the constructor publishes it in MODULE$ and registers it with ProductRegistry.
 */
package unnamed;

public class NormalOutcome implements FlowKind, SerializableMarker, Productlike {
    public static NormalOutcome MODULE$;

    static {
        new NormalOutcome();
    }

    @Override
    public String toString() {
        return "Normal";
    }

    @Override
    public String productPrefix() {
        return "Normal";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof NormalOutcome;
    }

    @Override
    public int hashCode() {
        // This is a fixed constant, so every instance hashes alike. Equals is not overridden, so
        // equality stays identity, and productElement rejects every index because the arity is 0.
        return -1955878649;
    }

    public NormalOutcome() {
        MODULE$ = this;
        ProductRegistry.register(this);
    }
}

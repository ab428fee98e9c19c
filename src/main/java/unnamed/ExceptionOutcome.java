/*
 * Stateless singleton that marks the exception outcome of a flow. The static block builds the one
 * instance, and the constructor publishes it in MODULE$ and registers it with ProductRegistry.
 */
package unnamed;

public class ExceptionOutcome implements FlowKind, SerializableMarker, Productlike {
    public static ExceptionOutcome MODULE$;

    static {
        new ExceptionOutcome();
    }

    @Override
    public String toString() {
        return "Exception";
    }

    @Override
    public String productPrefix() {
        return "Exception";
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
        return other instanceof ExceptionOutcome;
    }

    @Override
    public int hashCode() {
        // This is a fixed constant, so every instance hashes alike. Equals is not overridden, so
        // equality stays identity, and productElement rejects every index because the arity is 0.
        return -809373649;
    }

    public ExceptionOutcome() {
        MODULE$ = this;
        ProductRegistry.register(this);
    }
}

/*
 * Stateless singleton that marks the handler-not-found outcome of a flow. The static block builds
 * the one instance, and the constructor publishes it in MODULE$ and registers it with
 * ProductRegistry.
 */
package unnamed;

public class HandlerNotFoundOutcome implements FlowKind, SerializableMarker, Productlike {
    public static HandlerNotFoundOutcome MODULE$;

    static {
        new HandlerNotFoundOutcome();
    }

    @Override
    public String toString() {
        return "HandlerNotFound";
    }

    @Override
    public String productPrefix() {
        return "HandlerNotFound";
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
        return other instanceof HandlerNotFoundOutcome;
    }

    @Override
    public int hashCode() {
        // This is a fixed constant, so every instance hashes alike. Equals is not overridden, so
        // equality stays identity, and productElement rejects every index because the arity is 0.
        return -254848583;
    }

    public HandlerNotFoundOutcome() {
        MODULE$ = this;
        ProductRegistry.register(this);
    }
}

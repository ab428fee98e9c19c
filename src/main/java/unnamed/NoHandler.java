/*
 * A field-less route handler with one shared instance, built in the static block and kept in
 * MODULE$. It has no product elements, so productElement always throws. Its toString returns the
 * bare name and its hashCode is a fixed constant.
 */
package unnamed;

public class NoHandler implements RouteHandler, SerializableMarker, Productlike {

    public static NoHandler MODULE$;

    @Override
    public String toString() {
        return "NoHandler";
    }

    @Override
    public String productPrefix() {
        return "NoHandler";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int i) {
        int index = i;
        throw new IndexOutOfBoundsException(BoxSupport.boxInt(i).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof NoHandler;
    }

    @Override
    public int hashCode() {
        // Constant because there are no fields. Equality is left to Object's identity equals, and
        // canEqual only tests the type.
        return -1006619095;
    }

    public NoHandler() {
        // A further call of the public constructor would replace MODULE$ with the new instance.
        MODULE$ = this;
        SerialRegistry.register(this);
    }

    static {
        new NoHandler();
    }
}

/*
 * A field-less route handler with one shared instance, built in the static block and stored in
 * MODULE$. productArity is 0, so productElement throws for every index. toString prints the bare
 * name and hashCode returns a fixed number.
 */
package unnamed;

public class WebSocket implements RouteHandler, SerializableMarker, Productlike {

    public static WebSocket MODULE$;

    @Override
    public String toString() {
        return "WebSocket";
    }

    @Override
    public String productPrefix() {
        return "WebSocket";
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
        return o instanceof WebSocket;
    }

    @Override
    public int hashCode() {
        // Fixed because there are no fields to hash. canEqual separates this handler from
        // NoHandler and EssentialAction only by its type.
        return 858269639;
    }

    public WebSocket() {
        // The constructor is public, so any later instance would overwrite MODULE$.
        MODULE$ = this;
        SerialRegistry.register(this);
    }

    static {
        new WebSocket();
    }
}

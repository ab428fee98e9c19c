/*
 * The single shared instance of a field-less route handler. The static initializer builds it and
 * the constructor stores it in MODULE$. It has no product elements, so any productElement index
 * throws. hashCode returns a constant and toString returns the bare name, so all instances print
 * and hash alike.
 */
package unnamed;

public class EssentialAction implements RouteHandler, SerializableMarker, Productlike {

    public static EssentialAction MODULE$;

    @Override
    public String toString() {
        return "EssentialAction";
    }

    @Override
    public String productPrefix() {
        return "EssentialAction";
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
        return o instanceof EssentialAction;
    }

    @Override
    public int hashCode() {
        // A fixed value, because there are no fields to mix. Only the canEqual test separates this
        // case from the other singleton handlers.
        return 2052875012;
    }

    public EssentialAction() {
        // The constructor is public, so creating another instance overwrites MODULE$ with the
        // newer object.
        MODULE$ = this;
        SerialRegistry.register(this);
    }

    static {
        new EssentialAction();
    }
}

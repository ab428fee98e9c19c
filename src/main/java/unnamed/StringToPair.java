/*
 * Function object that turns a string into a NamedPair of that string and a boxed zero.
 */
package unnamed;

public final class StringToPair
    extends FunctionBase implements Marker {

    public final NamedPair toPair(String n) {
        return new NamedPair(n, NumberBoxer.boxLong(0L));
    }

    @Override
    public final Object apply(Object v1) {
        return toPair((String) v1);
    }
}

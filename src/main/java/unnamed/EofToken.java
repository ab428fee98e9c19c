/*
 * Token of kind 3 with no fields, shared through INSTANCE: productPrefix and toString return
 * "EOF", arity is 0 and every productElement call throws.
 */
package unnamed;

public class EofToken extends Token implements SerializableMarker, Productlike
{
    public static EofToken INSTANCE;

    public String productPrefix()
    {
        return "EOF";
    }

    public int productArity()
    {
        return 0;
    }

    public Object productElement(int index)
    {
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }

    public ProductIterator productIterator()
    {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o)
    {
        return o instanceof EofToken;
    }

    public int hashCode()
    {
        return 68828;
    }

    public String toString()
    {
        return "EOF";
    }

    public EofToken()
    {
        super(3);
        // Each call of the public constructor replaces INSTANCE; without an equals override, two
        // instances compare by reference.
        EofToken.INSTANCE =  this;
        ProductSupport.init(this);
    }

    static
    {
        new EofToken();
    }
}

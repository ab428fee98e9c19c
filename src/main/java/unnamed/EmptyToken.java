/*
 * Token of kind 2 with no fields, shared through INSTANCE: productPrefix and toString both return
 * "Empty", arity is 0 and hashCode is a constant.
 */
package unnamed;

public class EmptyToken extends Token implements SerializableMarker, Productlike
{
    public static EmptyToken INSTANCE;

    public String productPrefix()
    {
        return "Empty";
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
        return o instanceof EmptyToken;
    }

    public int hashCode()
    {
        return 67081517;
    }

    public String toString()
    {
        return "Empty";
    }

    public EmptyToken()
    {
        super(2);
        // The constructor is public and each call replaces INSTANCE; the static block makes the
        // first one on class load. With no equals override, instances compare by reference.
        EmptyToken.INSTANCE =  this;
        ProductSupport.init(this);
    }

    static
    {
        new EmptyToken();
    }
}

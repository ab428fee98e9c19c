/*
 * Token of kind 1 carrying a text string, which TokenFactory.create builds for kind 1 from a
 * KindWrapper's value; its product prefix is "El", not the class name, and the text is its only
 * element.
 */
package unnamed;

public class ElementToken extends Token implements SerializableMarker, Productlike
{
    private final String text;

    public String getText()
    {
        return this.text;
    }

    public String productPrefix()
    {
        return "El";
    }

    public int productArity()
    {
        return 1;
    }

    public Object productElement(int index)
    {
        switch (index)
        {
            case 0: return getText();
            // Any index but 0 throws with the index as the message.
            default: throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
    }

    public ProductIterator productIterator()
    {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o)
    {
        return o instanceof ElementToken;
    }

    public int hashCode()
    {
        return ProductRuntime.INSTANCE.hashCodeOf(this);
    }

    public String toString()
    {
        return ProductRuntime.INSTANCE.toStringOf(this);
    }

    public boolean equals(Object o)
    {
        boolean eq;

        // The same reference is equal at once without reading the text.
        if (this != o)
        {
            eq = (o instanceof ElementToken);
            if (eq)
            {
                ElementToken token = (ElementToken) o;
                // Texts match when both are null or equals agrees, and the other token's canEqual
                // must accept this one too.
                eq = ((this.getText() ==  null ? token.getText() ==  null : this.getText().equals(token.getText())) && token.canEqual(this));
            }

            if (! eq)
            {
                return false;
            } else
            {
                return true;
            }
        }
        return true;
    }

    public ElementToken(String text)
    {
        super(1);
        this.text = text;
        ProductSupport.init(this);
    }
}

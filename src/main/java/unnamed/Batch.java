/*
 * Immutable value wrapping one KindSeq, exposed through the product interface: prefix "Batch",
 * arity 1 and element 0 the sequence, with hashCode and toString delegated to ProductRuntime.
 */
package unnamed;

public class Batch implements SerializableMarker, Productlike
{
    private final KindSeq items;

    public KindSeq getItems()
    {
        return this.items;
    }

    public String productPrefix()
    {
        return "Batch";
    }

    public int productArity()
    {
        return 1;
    }

    public Object productElement(int index)
    {
        switch (index)
        {
            case 0: return getItems();
            // Any index other than 0 throws IndexOutOfBoundsException whose message is the index,
            // for example "1".
            default: throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
    }

    public ProductIterator productIterator()
    {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o)
    {
        return o instanceof Batch;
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

        if (this != o)
        {
            eq = (o instanceof Batch);

            if (eq)
            {
                Batch batch = (Batch) o;
                // Two batches are equal when both items are null or items.equals agrees, and the
                // other side's canEqual also accepts this one, so a subclass narrowing canEqual
                // can refuse the match.
                eq = ((this.getItems() ==  null ? (batch.getItems() ==  null ? true : false) : this.getItems().equals(batch.getItems())) && batch.canEqual(this));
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

    public Batch(KindSeq items)
    {
        this.items = items;
        ProductSupport.init(this);
    }
}

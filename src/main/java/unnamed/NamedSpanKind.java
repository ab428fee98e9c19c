/*
 * The base of span kinds that carry no fields. Subclasses pass a short name and a prefix, and the
 * constructor registers the instance with SpanNames. The prefix serves as both the product prefix
 * and the toString result, while fullName is computed by SpanNames.describe.
 */
package unnamed;

/**
 * A singleton span kind without fields, known by its short name; its product prefix and its
 * string are the kind's class name.
 */
public abstract class NamedSpanKind implements Labelled, Productlike, java.io.Serializable {
    private final String shortName;
    private final String prefix;

    protected NamedSpanKind(String shortName, String prefix) {
        this.shortName = shortName;
        this.prefix = prefix;
        // Runs after both fields of this class are set, so SpanNames sees shortName and prefix
        // already filled in.
        SpanNames.touch(this);
    }

    @Override
    public String fullName() {
        return SpanNames.describe(this);
    }

    @Override
    public String shortName() {
        return shortName;
    }

    @Override
    public String productPrefix() {
        return prefix;
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int index) {
        // Arity is 0, so every index throws.
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public String toString() {
        return prefix;
    }
}

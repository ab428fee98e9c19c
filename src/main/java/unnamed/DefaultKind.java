package unnamed;

/**
 * Singleton span kind whose short name is "_marker": spans between a MarkerStarted and
 * MarkerEnded pair, named by the marker.
 */
public final class DefaultKind implements Labelled, Productlike, java.io.Serializable {
    public static final DefaultKind MODULE$ = new DefaultKind();

    private DefaultKind() {
        SpanNames.touch(this);
    }

    @Override
    public String fullName() {
        return SpanNames.describe(this);
    }

    @Override
    public String shortName() {
        return "_marker";
    }

    @Override
    public String productPrefix() {
        return "DefaultKind";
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
        return other instanceof DefaultKind;
    }

    @Override
    public String toString() {
        return "DefaultKind";
    }
}

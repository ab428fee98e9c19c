package unnamed;

/**
 * Singleton span kind whose short name is "_mailbox": spans from a tell to the matching receive
 * (the time in the mailbox).
 */
public final class DatabaseKind implements Labelled, Productlike, java.io.Serializable {
    public static final DatabaseKind MODULE$ = new DatabaseKind();

    private DatabaseKind() {
        SpanNames.touch(this);
    }

    @Override
    public String fullName() {
        return SpanNames.describe(this);
    }

    @Override
    public String shortName() {
        return "_mailbox";
    }

    @Override
    public String productPrefix() {
        return "DatabaseKind";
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
        return other instanceof DatabaseKind;
    }

    @Override
    public String toString() {
        return "DatabaseKind";
    }
}

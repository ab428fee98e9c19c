/*
 * Singleton label for remote spans. ShortName is the fixed prefix "_remote", fullName is formatted
 * by SpanNames from this label, and as a zero-arity product it has no elements.
 */
package unnamed;

public final class RemoteSpan implements Labelled, SerializableMarker, Productlike {
    public static RemoteSpan MODULE$;

    static {
        new RemoteSpan();
    }

    private final String spanPrefix;

    @Override
    public String fullName() {
        return SpanNames.describe(this);
    }

    @Override
    public String shortName() {
        return this.spanPrefix;
    }

    @Override
    public String productPrefix() {
        return "RemoteSpan";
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
        return other instanceof RemoteSpan;
    }

    @Override
    public int hashCode() {
        // Constant hash; equality stays identity.
        return -1260213040;
    }

    @Override
    public String toString() {
        return "RemoteSpan";
    }

    /**
     * SpanPrefix is assigned after SpanNames.touch and ProductRegistry.register run, so a
     * shortName call made during either of them sees null.
     */
    private RemoteSpan() {
        MODULE$ = this;
        SpanNames.touch(this);
        ProductRegistry.register(this);
        this.spanPrefix = "_remote";
    }
}

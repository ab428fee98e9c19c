/*
 * Supplies the parser's windowSize as the default limit in QueryParser2.buildQuery, reading the
 * field on each call.
 */
package unnamed;

public final class WindowSupplier extends IntSupplierFunction implements Function0 {
    public final int value() {
        return this.apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        return this.parser.windowSize;
    }

    @Override
    public Object apply() {
        return NumberBoxer.boxToInteger(this.value());
    }

    private final QueryParser2 parser;

    public WindowSupplier(QueryParser2 parser) {
        super();
        // A null parser fails at construction rather than at the first lookup.
        if (parser == null) {
            throw new NullPointerException();
        }
        this.parser = parser;
    }
}

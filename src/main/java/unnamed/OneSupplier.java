/*
 * Supplies 1 as the offset that QueryParser2.buildQuery uses when the URI gives none; the parser
 * argument is not kept.
 */
package unnamed;

public final class OneSupplier extends IntSupplierFunction implements Function0 {
    public final int value() {
        return this.apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        return 1;
    }

    @Override
    public Object apply() {
        return NumberBoxer.boxToInteger(this.value());
    }

    public OneSupplier(QueryParser2 parser) {
    }
}

/*
 * Supplies the long zero: zeroValue and apply both go through apply$mcJ$sp, and apply returns it
 * boxed.
 */
package unnamed;

public final class ZeroLongSupplier2 extends AbstractFunction0 implements SerializableMarker  {
    public final long zeroValue() {
        return apply$mcJ$sp();
    }
    @Override
    public long apply$mcJ$sp() {
        return (long)0;
    }
    @Override
    public final Object apply() {
        return NumberBoxer.boxLong(zeroValue());
    }
}

/*
 * Supplies 0L for a name missing from the left metrics in StatsCountSumByName; the outer argument
 * is ignored, and apply boxes the count.
 */
package unnamed;

public final class ZeroCountDefault extends AbstractLongFunction0 implements SerializableMarker {
    public final long getCount() {
        return this.apply$mcJ$sp();
    }

    @Override
    public long apply$mcJ$sp() {
        return 0L;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToLong(this.getCount());
    }

    public ZeroCountDefault(StatsCountSumByName outer) {
    }
}

/*
 * Two-argument callback that appends one grouped key to the owning processor's sink. The key has
 * the owner's query, groupKey, the label and firstLevel, the strategy's empty fourth slot,
 * thirdLevel in the fifth slot, and the two applied flows last.
 */
package unnamed;

public final class RecordWriterB extends AbstractFunction2 implements Applicable {
    public final void writeRecordWithFlag(final Flow first, final Flow second) {
        this.owner.getProcessor().sink.append(this.owner.getProcessor().getStrategy().keyFor(
                this.owner.query,
                this.owner.getProcessor().groupKey,
                new KindWrapper(this.label),
                this.owner.getProcessor().firstLevel,
                this.owner.getProcessor().getStrategy().emptyFourth(),
                this.owner.getProcessor().thirdLevel,
                first,
                second));
    }

    @Override
    public final Object apply(final Object v1, final Object v2) {
        // Both arguments must be Flow values; the result is always UNIT.
        this.writeRecordWithFlag((Flow) v1, (Flow) v2);
        return UnitValue.UNIT;
    }

    public RecordWriterB(final GroupByNamedProcessor outer, final String label) {
        super();
        if (outer == null) {
            throw new NullPointerException();
        }
        this.owner = outer;
        this.label = label;
    }

    private final GroupByNamedProcessor owner;
    private final String label;
}

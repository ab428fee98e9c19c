/*
 * Two-argument callback that appends one grouped key to the owning processor's sink. The key has
 * the owner's query, the processor's groupKey, the label and firstLevel. The strategy's empty
 * values fill the fourth and fifth slots, and the two applied flows fill the last two slots.
 */
package unnamed;

public final class RecordWriterA extends AbstractFunction2 implements Applicable {
    public final void writeRecord(final Flow first, final Flow second) {
        this.owner.getProcessor().sink.append(this.owner.getProcessor().getStrategy().keyFor(
                this.owner.query,
                this.owner.getProcessor().groupKey,
                new KindWrapper(this.label),
                this.owner.getProcessor().firstLevel,
                this.owner.getProcessor().getStrategy().emptyFourth(),
                this.owner.getProcessor().getStrategy().emptyFifth(),
                first,
                second));
    }

    @Override
    public final Object apply(final Object v1, final Object v2) {
        // Both arguments must be Flow values; the result is always UNIT.
        this.writeRecord((Flow) v1, (Flow) v2);
        return UnitValue.UNIT;
    }

    public RecordWriterA(final GroupByNamedProcessor outer, final String label) {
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

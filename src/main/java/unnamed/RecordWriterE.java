/*
 * Second-stage writer for EventDispatcher. It appends a key with the dispatcher's range, an empty
 * first slot, the label, firstLevel, and empty fourth and fifth slots, followed by the two applied
 * flows.
 */
package unnamed;

public final class RecordWriterE extends AbstractFunction2 implements Applicable {
    public final void writeRecordNestedB(final Flow first, final Flow second) {
        this.owner.getSettings().sink.append(this.owner.getSettings().getStrategy().keyFor(
                this.owner.key,
                this.owner.getSettings().getStrategy().emptyFirst(),
                new KindWrapper(this.label),
                this.owner.getSettings().firstLevel,
                this.owner.getSettings().getStrategy().emptyFourth(),
                this.owner.getSettings().getStrategy().emptyFifth(),
                first,
                second));
    }

    @Override
    public final Object apply(final Object v1, final Object v2) {
        // Both arguments must be Flow values; the result is always UNIT.
        this.writeRecordNestedB((Flow) v1, (Flow) v2);
        return UnitValue.UNIT;
    }

    public RecordWriterE(final EventDispatcher outer, final String label) {
        super();
        if (outer == null) {
            throw new NullPointerException();
        }
        this.owner = outer;
        this.label = label;
    }

    private final EventDispatcher owner;
    private final String label;
}

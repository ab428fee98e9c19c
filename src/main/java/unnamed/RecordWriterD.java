/*
 * First-stage writer for EventDispatcher. It appends a key built from the dispatcher's query
 * range, the strategy's empty first slot, the label, and empty third, fourth and fifth slots, so
 * no level is recorded, followed by the two applied flows.
 */
package unnamed;

public final class RecordWriterD extends AbstractFunction2 implements Applicable {
    public final void writeRecordNested(final Flow first, final Flow second) {
        this.owner.getSettings().sink.append(this.owner.getSettings().getStrategy().keyFor(
                this.owner.key,
                this.owner.getSettings().getStrategy().emptyFirst(),
                new KindWrapper(this.label),
                this.owner.getSettings().getStrategy().emptyThird(),
                this.owner.getSettings().getStrategy().emptyFourth(),
                this.owner.getSettings().getStrategy().emptyFifth(),
                first,
                second));
    }

    @Override
    public final Object apply(final Object v1, final Object v2) {
        // Both arguments must be Flow values; the result is always UNIT.
        this.writeRecordNested((Flow) v1, (Flow) v2);
        return UnitValue.UNIT;
    }

    public RecordWriterD(final EventDispatcher outer, final String label) {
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

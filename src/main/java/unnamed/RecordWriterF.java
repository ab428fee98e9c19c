/*
 * Third-stage writer for EventDispatcher. It appends a key with the dispatcher's range, an empty
 * first slot, the label, firstLevel, an empty fourth slot and thirdLevel, followed by the two
 * applied flows.
 */
package unnamed;

public final class RecordWriterF extends AbstractFunction2 implements Applicable {
    public final void writeRecordNestedC(final Flow first, final Flow second) {
        this.owner.getSettings().sink.append(this.owner.getSettings().getStrategy().keyFor(
                this.owner.key,
                this.owner.getSettings().getStrategy().emptyFirst(),
                new KindWrapper(this.label),
                this.owner.getSettings().firstLevel,
                this.owner.getSettings().getStrategy().emptyFourth(),
                this.owner.getSettings().thirdLevel,
                first,
                second));
    }

    @Override
    public final Object apply(final Object v1, final Object v2) {
        // Both arguments must be Flow values; the result is always UNIT.
        this.writeRecordNestedC((Flow) v1, (Flow) v2);
        return UnitValue.UNIT;
    }

    public RecordWriterF(final EventDispatcher outer, final String label) {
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

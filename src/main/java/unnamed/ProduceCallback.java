/*
 * Per-span callback used in the first pass of produceBatch. It only hands the span to processEvent
 * and leaves the time window untouched.
 */
package unnamed;

public final class ProduceCallback extends AbstractFunction1 implements Function0 {
    private final StatsProcessor processor;

    public final void onProduced(Span evt) {
        processor.processEvent(evt);
    }

    @Override
    public final Object apply(Object object) {
        onProduced((Span) object);
        return UnitValue.UNIT;
    }

    public ProduceCallback(StatsProcessor processor) {
        if (processor == null)
            throw new NullPointerException();
        else
            this.processor = processor;
    }
}

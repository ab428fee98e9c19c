/*
 * Per-span callback used in the second pass of produceBatch. It processes the span, then advances
 * the time window to the span's end time, which can stop and flush the current window.
 */
package unnamed;

public final class ProduceAndMarkCallback extends AbstractFunction1 implements Function0 {
    private final StatsProcessor processor;

    public final void onProducedAndMark(Span evt) {
        processor.processEvent(evt);
        // Advancing comes after processing, so a span that ends past the deadline is already in
        // the pending map when the window is flushed.
        processor.advanceWindow(evt.getEndTime());
    }

    @Override
    public final Object apply(Object object) {
        onProducedAndMark((Span) object);
        return UnitValue.UNIT;
    }

    public ProduceAndMarkCallback(StatsProcessor processor) {
        if (processor == null)
            throw new NullPointerException();
        else
            this.processor = processor;
    }
}

/*
 * Receive behaviour of the stats actor. A Spans message has its whole batch processed, and is then
 * acknowledged with SimpleAckMessage to processor.getRef(), which is the current sender by
 * default, with the processor's own actor as sender. Any other message goes to the fallback.
 */
package unnamed;

public final class ChunkInterceptor extends AbstractPartialFunction implements Function0 {
    private final StatsProcessor processor;

    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        Object result;
        Object chunk = message;
        if (chunk instanceof Spans) {
            KindSeq evts = ((Spans) chunk).getSpans();
            processor.processBatch(evts);
            // The acknowledgement goes out only after processBatch returns, so the sender hears
            // back once the whole batch has been produced.
            Publisher.MODULE$.wrap(processor.getRef()).tell(SimpleAckMessage.MODULE$, processor.getSelf());
            result = UnitValue.UNIT;
        } else
            result = fallback.apply(message);
        return result;
    }

    @Override
    public final boolean isDefinedAt(Object message) {
        boolean handled;
        if (message instanceof Spans)
            handled = true;
        else
            handled = false;
        return handled;
    }

    public ChunkInterceptor(StatsProcessor processor) {
        if (processor == null)
            throw new NullPointerException();
        else
            this.processor = processor;
    }
}

package unnamed;

public final class FilterMessageHandler extends AbstractPartialFunction implements Function0 {
    private final TraceFilterActor filter;

    /**
     * Only FilterEvents is handled here: the events are filtered and forwarded, then FilterDone is
     * sent to the sender with self as sender. Every other message goes to fallback.
     */
    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        Object result;
        if(message instanceof FilterEvents) {
            KindSeq payloads = ((FilterEvents)message).getEvents();
            this.filter.filterAndRecord(payloads);
            Publisher.MODULE$.wrap(this.filter.getSender()).tell(FilterDone.MODULE$, this.filter.getSelf());
            result = UnitValue.UNIT;
        } else {
            result = fallback.apply(message);
        }

        return result;
    }

    @Override
    public final boolean isDefinedAt(Object message) {
        boolean defined;
        if(message instanceof FilterEvents) {
            defined = true;
        } else {
            defined = false;
        }

        return defined;
    }

    public FilterMessageHandler(TraceFilterActor filter) {
        if(filter == null) {
            throw new NullPointerException();
        } else {
            this.filter = filter;
        }
    }
}

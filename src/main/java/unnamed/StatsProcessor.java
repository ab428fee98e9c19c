package unnamed;

/**
 * A store context that turns span batches into stats.
 */
public interface StatsProcessor extends StoreContext {
    String getProcessorName();

    PartialFunction createInterceptor();

    /** Where a handled batch is acknowledged: the sender of the message being handled. */
    default ActorRef getRef() {
        return getSender();
    }

    void processBatch(KindSeq batch);

    void processEvent(Span span);

    KindSeq buildSpanStats(Span span);
}

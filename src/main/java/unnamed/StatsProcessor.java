package unnamed;

/**
 * A store context that turns span batches into stats.
 */
public interface StatsProcessor extends StoreContext {
    String getProcessorName();

    PartialFunction createInterceptor();

    void processBatch(KindSeq batch);

    void processEvent(Span span);

    KindSeq buildSpanStats(Span span);
}

/*
 * Span-processing steps shared by StatsProcessor implementations, as static methods taking the
 * processor. produceBatch runs two passes over a batch: the first processes every span, the second
 * processes it again and advances the window. It then checks the window for expiry and logs the
 * timing. processSpanEvent builds and archives a span's stats unless its processed-span key is
 * already recorded.
 */
package unnamed;

public abstract class StatsProcessorSupport {
    public static String processorName(StatsProcessor processor) {
        return processor.getSelf().getPath().getName();
    }

    public static PartialFunction createInterceptor(StatsProcessor processor) {
        return new ChunkInterceptor(processor);
    }

    public static void produceBatch(StatsProcessor processor, KindSeq evts) {
        long now = System.currentTimeMillis();
        evts.foreach(new ProduceCallback(processor));
        evts.foreach(new ProduceAndMarkCallback(processor));
        processor.close();
        processor.getLog().info("Produced [{}] from [{}] spans. It took [{}] ms", processor.getName(), NumberBoxer.boxInt(evts.size()),
                NumberBoxer.boxLong(System.currentTimeMillis() - now));
    }

    public static void processSpanEvent(StatsProcessor processor, Span ev) {
        // The key joins processor name, span type and the start and end series, so one span seen
        // by two differently named processors gives two keys.
        ProcessedSpanKey key = new ProcessedSpanKey(processor.getProcessorName(), ev.getSpanTypeName(), ev.startSeries(), ev.endSeries());
        if (!processor.isRecorded(key)) {
            processor.buildSpanStats(ev).foreach(new ArchiveSpanCallback(processor, ev));
            processor.record(key);
        }
    }

    public static void initProcessor(StatsProcessor processor) {
    }
}

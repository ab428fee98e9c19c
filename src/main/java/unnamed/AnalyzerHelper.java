package unnamed;

public abstract class AnalyzerHelper {
   public static String nameOf(TraceAnalyzer analyzer) {
      return analyzer.getName();
   }

   public static PartialFunction batchHandlerOf(TraceAnalyzer analyzer) {
      return new TraceBatchHandler(analyzer);
   }

   /**
    * The elapsed time covers feeding every event and the single close() that follows. The logged
    * count is the batch size.
    */
   public static void processBatch(TraceAnalyzer analyzer, KindSeq events) {
      long startTime = System.currentTimeMillis();
      events.foreach(new TraceEventFeeder(analyzer));
      analyzer.close();
      analyzer.getLog().info("Produced [{}] from [{}] trace events. It took [{}] ms", analyzer.getName(), Integer.valueOf(events.size()), Long.valueOf(System.currentTimeMillis() - startTime));
   }

   public static void noOp(TraceAnalyzer analyzer) {
   }
}

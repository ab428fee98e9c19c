/*
 * Per-record function that offers each record of a batch to the analyzer's acceptEvent.
 * AnalyzerHelper.processBatch uses it before calling close().
 */
package unnamed;

public final class TraceEventFeeder extends AbstractFunction1 implements SerializableMarker {
   private final TraceAnalyzer analyzer;

   /**
    * Each record is offered once. Results of acceptEvent are ignored.
    */
   public final void feed(NodeRecord root) {
      this.analyzer.acceptEvent(root);
   }

   @Override
   public final Object apply(Object record) {
      this.feed((NodeRecord)record);
      return UnitValue.VALUE;
   }

   public TraceEventFeeder(TraceAnalyzer analyzer) {
      // A null analyzer fails at construction rather than on the first record.
      if(analyzer == null) {
         throw new NullPointerException();
      } else {
         this.analyzer = analyzer;
      }
   }
}

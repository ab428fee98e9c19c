package unnamed;

/**
 * Handles only FilterEvents messages. Anything else is passed unchanged to the fallback, matching
 * isDefinedAt.
 */
public final class TraceBatchHandler extends AbstractPartialFunction implements SerializableMarker {
   private final TraceAnalyzer analyzer;

   @Override
   public final Object applyOrElse(Object message, Transform fallback) {
      Object result;
      if(message instanceof FilterEvents) {
         FilterEvents filterEvents = (FilterEvents)message;
         KindSeq events = filterEvents.getEvents();
         this.analyzer.consumeTrace(events);
         // Sent only after consumeTrace returns. The sender learns the batch is done only once it
         // has been processed, and gets nothing if processing throws (or if it sent without a
         // sender).
         if (this.analyzer.getSender() != null) {
            Publisher.MODULE$.wrap(this.analyzer.getSender()).tell(FilterDone.MODULE$, this.analyzer.getSelf());
         }
         result = UnitValue.VALUE;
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

   public TraceBatchHandler(TraceAnalyzer analyzer) {
      if(analyzer == null) {
         throw new NullPointerException();
      } else {
         this.analyzer = analyzer;
      }
   }
}

/*
 * TraceConsumer applies this to each event. It stores the span in the consumer's cache through
 * addSpan, which may trigger eviction of a trace.
 */
package unnamed;

public final class SpanAdder extends AbstractFunction1 implements asE {
   private final TraceConsumer consumer;

   public final void addSpan(final NodeRecord span) {
      this.consumer.getCache().addSpan(span);
   }

   @Override
   public final Object apply(final Object span) {
      this.addSpan((NodeRecord)span);
      return UnitValue.UNIT;
   }

   public SpanAdder(final TraceConsumer consumer) {
      if (consumer == null) {
         throw new NullPointerException();
      } else {
         this.consumer = consumer;
      }
   }
}

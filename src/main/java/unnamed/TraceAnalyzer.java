/*
 * Analyzer contract: consume event batches and accept or match single events.
 */
package unnamed;

public interface TraceAnalyzer extends StoreContext {
   String name();

   void consumeTrace(KindSeq events);

   boolean acceptEvent(NodeRecord event);

   boolean matchesEvent(NodeRecord event);
}

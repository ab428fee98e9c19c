/*
 * Contract for a trace source that exposes its TraceSink and can be closed.
 */
package unnamed;

public interface TraceReceiver {
   TraceSink getSink();

   void close();
}

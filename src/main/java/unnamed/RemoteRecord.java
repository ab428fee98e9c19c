/*
 * Groups one RemoteCore, RemoteEnvelope and RemoteCounters into a single record; the three parts
 * are kept as given, and nulls are not rejected.
 */
package unnamed;

/**
 * A remote connection's figures: the connection, the message addressing and the counters.
 */
public final class RemoteRecord {
   private final RemoteCore core;
   private final RemoteEnvelope envelope;
   private final RemoteCounters counters;

   public RemoteRecord(final RemoteCore core, final RemoteEnvelope envelope, final RemoteCounters counters) {
      this.core = core;
      this.envelope = envelope;
      this.counters = counters;
   }
}

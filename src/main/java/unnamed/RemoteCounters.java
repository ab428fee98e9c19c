/*
 * Holds six long counters of a remote connection, fixed at construction: messages sent and
 * received, bytes sent and received, failures and pending messages.
 */
package unnamed;

/**
 * Message and byte counts of a remote connection.
 */
public final class RemoteCounters {
   private final long sentCount;
   private final long receivedCount;
   private final long sentBytes;
   private final long receivedBytes;
   private final long failureCount;
   private final long pendingCount;

   /**
    * Values are stored as passed; nothing checks that they are non-negative.
    */
   public RemoteCounters(final long sentCount, final long receivedCount, final long sentBytes, final long receivedBytes, final long failureCount, final long pendingCount) {
      this.sentCount = sentCount;
      this.receivedCount = receivedCount;
      this.sentBytes = sentBytes;
      this.receivedBytes = receivedBytes;
      this.failureCount = failureCount;
      this.pendingCount = pendingCount;
   }
}

/*
 * Read-only view of one remote connection, giving through seventeen getters the same figures
 * RemoteCore, RemoteEnvelope and RemoteCounters hold separately: endpoints, protocol, status,
 * times, addressing and counts.
 */
package unnamed;

/**
 * Flat figures of a remote connection and the messages sent over it.
 */
public interface RemoteInput {
   String getHost();

   int getPort();

   String getLocalHost();

   int getLocalPort();

   String getProtocol();

   String getStatus();

   long getConnectedTime();

   long getDisconnectedTime();

   String getSenderPath();

   String getRecipientPath();

   String getMessageType();

   long getSentCount();

   long getReceivedCount();

   long getSentBytes();

   long getReceivedBytes();

   long getFailureCount();

   long getPendingCount();
}

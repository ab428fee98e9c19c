/*
 * Holds the sender path, recipient path and message type strings given at construction, stored
 * unchanged and unchecked, so any of them may be null.
 */
package unnamed;

/**
 * Sender, recipient and type of the messages on a remote connection.
 */
public final class RemoteEnvelope {
   private final String senderPath;
   private final String recipientPath;
   private final String messageType;

   public RemoteEnvelope(final String senderPath, final String recipientPath, final String messageType) {
      this.senderPath = senderPath;
      this.recipientPath = recipientPath;
      this.messageType = messageType;
   }
}

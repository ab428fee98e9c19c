/*
 * Holds one message under construction. setField, mergeMessage and mergeFields write into it
 * through WireFormat, and buildPartial hands it over while starting a new one, so the builder can
 * be reused.
 */
package unnamed;

import java.io.IOException;

/**
 * Base of the message builders: it fills a fresh message of its type and hands it over on build.
 */
public abstract class ty implements tA {
   private final Class messageType;
   private final tf parent;
   private tb message;

   protected ty(final Class messageType) {
      this(messageType, null);
   }

   protected ty(final Class messageType, final tf parent) {
      this.messageType = messageType;
      this.parent = parent;
      // The message is created up front, so setters work before anything else is called.
      this.message = WireFormat.newMessage(messageType);
   }

   /**
    * Sets field number, or adds a value to it when the field is repeated.
    */
   protected final ty setField(final int number, final Object value) {
      WireFormat.set(this.message, number, value);
      return this;
   }

   protected final ty mergeMessage(final tb other) {
      WireFormat.merge(this.message, other);
      return this;
   }

   /**
    * Reads fields from the stream up to its limit or end.
    */
   protected final ty mergeFields(final rh in) throws IOException {
      // For a length-prefixed nested message, push the length with rh.d before this call and
      // restore it with rh.e after.
      WireFormat.readInto(this.message, in);
      return this;
   }

   public tb buildPartial() {
      tb result = this.message;
      // Later setters write into the fresh message and cannot change the one returned.
      this.message = WireFormat.newMessage(this.messageType);
      return result;
   }

   /**
    * Throws IllegalStateException when a required field is missing.
    */
   @Override
   public tb buildMessage() {
      // The check comes before the handover, so after the exception the builder still holds its
      // fields.
      if (!this.message.a()) {
         throw new IllegalStateException("Message missing required fields: " + this.messageType.getSimpleName());
      }

      return this.buildPartial();
   }
}

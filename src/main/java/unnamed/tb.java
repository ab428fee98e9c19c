/*
 * Subclasses supply the field check a(), the accessor table e() and their builders. Every write
 * path here serializes the whole message afresh with WireFormat.toBytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the generated trace messages. Writing follows WireFormat.
 */
public abstract class tb implements tx {
   protected tb() {
   }

   protected tb(final ty builder) {
   }

   /**
    * True when the required fields are set.
    */
   @Override
   public abstract boolean a();

   /**
    * The accessor table that names this message's fields.
    */
   protected abstract tj e();

   protected abstract ty b(tf parent);

   @Override
   public abstract ty q();

   @Override
   public abstract tA r();

   @Override
   public abstract tx s();

   public byte[] toByteArray() {
      return WireFormat.toBytes(this);
   }

   public int getSerializedSize() {
      // Serializes the whole message on every call, so the cost grows with its size.
      return this.toByteArray().length;
   }

   public void writeTo(final OutputStream out) throws IOException {
      out.write(this.toByteArray());
   }

   /**
    * Writes the message's length as a varint, then the message: one frame as SocketTraceReceiver
    * reads it.
    */
   public void writeDelimitedTo(final OutputStream out) throws IOException {
      // The message is serialized once, so the length prefix always matches the bytes written
      // after it. A length below 128 takes a single prefix byte, since rh reads seven bits per
      // byte.
      byte[] bytes = this.toByteArray();
      WireFormat.writeVarint(out, (long)bytes.length);
      out.write(bytes);
   }
}

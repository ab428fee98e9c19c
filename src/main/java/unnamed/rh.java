/*
 * Reads protobuf fields byte by byte, counting consumed bytes in position and refusing any read
 * past limit. A nested message is read by pushing d(length), reading tags until readTag gives 0,
 * and then passing the value d returned to e. w restarts the count between frames.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads the protobuf wire format from a stream: varints, fixed-width numbers and
 * length-delimited bytes, within a limit that nested messages and length-prefixed frames push.
 */
public final class rh {
   /**
    * One byte of pushback lets readTag look ahead for the end of the stream without counting that
    * byte.
    */
   private final PushbackInputStream in;
   /**
    * Bytes read since the last reset; limits are positions on this count.
    */
   private int position;
   private int limit = Integer.MAX_VALUE;

   private rh(final InputStream in) {
      this.in = new PushbackInputStream(new BufferedInputStream(in), 1);
   }

   public static rh a(final InputStream in) {
      return new rh(in);
   }

   public static rh a(final byte[] bytes) {
      return new rh(new ByteArrayInputStream(bytes));
   }

   private int readByte() throws IOException {
      // The check comes before the read, so a nested message never takes bytes beyond its length.
      if (this.position >= this.limit) {
         throw new IOException("Message truncated: read past its length");
      }

      int b = this.in.read();
      if (b < 0) {
         throw new EOFException("Stream ended inside a message");
      }

      ++this.position;
      return b;
   }

   /**
    * The next field tag, or 0 at the current limit or at the end of an unlimited stream.
    */
   public int readTag() throws IOException {
      if (this.position == this.limit) {
         return 0;
      }

      // Only an unlimited stream may end between fields, and there the end gives 0. An end inside
      // a field instead throws EOFException from readByte.
      if (this.limit == Integer.MAX_VALUE) {
         int b = this.in.read();
         if (b < 0) {
            return 0;
         }

         this.in.unread(b);
      }

      int tag = this.s();
      // Tag 8 is field 1 with wire type 0. Tags 0 to 7 carry field 0 and are refused.
      if (tag >>> 3 == 0) {
         throw new IOException("Invalid tag: field number 0");
      }

      return tag;
   }

   /**
    * Reads a varint of up to 32 bits.
    */
   public int s() throws IOException {
      // The low 32 bits are kept, so a negative int sent as ten varint bytes reads back unchanged.
      return (int)this.readVarint64();
   }

   public long readVarint64() throws IOException {
      long result = 0L;

      for(int shift = 0; shift < 64; shift += 7) {
         int b = this.readByte();
         // Each byte adds seven bits, lowest first: 0xAC 0x02 gives 44 + (2 << 7) = 300. A tenth
         // byte still flagged to continue ends the loop and throws.
         result |= (long)(b & 127) << shift;
         if ((b & 128) == 0) {
            return result;
         }
      }

      throw new IOException("Malformed varint");
   }

   public long readFixed64() throws IOException {
      long result = 0L;

      for(int i = 0; i < 8; ++i) {
         result |= (long)this.readByte() << 8 * i;
      }

      return result;
   }

   public int readFixed32() throws IOException {
      int result = 0;

      for(int i = 0; i < 4; ++i) {
         result |= this.readByte() << 8 * i;
      }

      return result;
   }

   public byte[] readBytes() throws IOException {
      int size = this.s();
      if (size < 0) {
         throw new IOException("Negative length");
      } else if (size > this.limit - this.position) {
         throw new IOException("Message truncated: length past its end");
      }

      byte[] bytes = new byte[size];

      for(int i = 0; i < size; ++i) {
         bytes[i] = (byte)this.readByte();
      }

      return bytes;
   }

   /**
    * Skips a field of the given tag's wire type.
    */
   public void skipField(final int tag) throws IOException {
      // Group wire types 3 and 4, and any unknown wire type, throw.
      switch(tag & 7) {
      case 0:
         this.readVarint64();
         break;
      case 1:
         this.readFixed64();
         break;
      case 2:
         this.readBytes();
         break;
      case 5:
         this.readFixed32();
         break;
      default:
         throw new IOException("Unsupported wire type " + (tag & 7));
      }
   }

   /**
    * Limits reading to the next byteLimit bytes and returns the limit it replaces.
    */
   public int d(final int byteLimit) throws IOException {
      if (byteLimit < 0) {
         throw new IOException("Negative length");
      }

      // At position 5 with limit 20, d(10) sets the limit to 15 and returns 20. d(16) would go
      // past 20 and throw, and the newLimit < 0 test catches int overflow.
      int newLimit = this.position + byteLimit;
      if (newLimit < 0 || newLimit > this.limit) {
         throw new IOException("Message truncated: length past its end");
      }

      int old = this.limit;
      this.limit = newLimit;
      return old;
   }

   public void e(final int oldLimit) {
      // Pass it the value the matching d returned, once the nested part has been read.
      this.limit = oldLimit;
   }

   /**
    * Starts counting bytes from zero again; used between frames, where no limit is pushed.
    */
   public void w() {
      if (this.limit != Integer.MAX_VALUE) {
         // The limit keeps its place in the stream: position 30 with limit 100 becomes position 0
         // with limit 70.
         this.limit -= this.position;
      }

      this.position = 0;
   }
}

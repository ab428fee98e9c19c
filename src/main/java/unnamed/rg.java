/*
 * Wraps a byte array with value equality. equals and hashCode compare contents, so two rg made by
 * a from the same text are equal. a encodes text to UTF-8 and b decodes it back.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Immutable byte string, the raw form of a string field before it is decoded.
 */
public final class rg {
   private final byte[] bytes;

   rg(final byte[] bytes) {
      this.bytes = bytes;
   }

   public static rg a(final String text) {
      return new rg(text.getBytes(StandardCharsets.UTF_8));
   }

   /**
    * The bytes decoded as UTF-8.
    */
   public String b() {
      // The String constructor turns malformed bytes into replacement characters rather than
      // throwing; tr.a tells whether the bytes are valid.
      return new String(this.bytes, StandardCharsets.UTF_8);
   }

   public byte[] c() {
      return Arrays.copyOf(this.bytes, this.bytes.length);
   }

   @Override
   public boolean equals(final Object other) {
      return other instanceof rg && Arrays.equals(this.bytes, ((rg)other).bytes);
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.bytes);
   }
}

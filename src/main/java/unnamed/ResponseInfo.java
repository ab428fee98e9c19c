/*
 * Wraps a SizeRecord and reads from it; getOffset answers with the record's getOverhead value.
 */
package unnamed;

/**
 * Sizes of a netty event: the size and the offset (for a written chunk) in bytes.
 */
public final class ResponseInfo {
   private final SizeRecord record;

   public ResponseInfo(final SizeRecord record) {
      this.record = record;
   }

   public int getSize() {
      return this.record.getSize();
   }

   public int getOffset() {
      return this.record.getOverhead();
   }
}

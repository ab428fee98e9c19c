/*
 * Builds a SizeRecord by setting fields by number through the base builder: 1 for size and 2 for
 * overhead. The parent constructor ties the builder to an enclosing builder. mergeFrom starts a
 * builder from an existing record, which is what SizeRecord.toBuilder does.
 */
package unnamed;

/**
 * Builds SizeRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class SizeRecordBuilder extends ty {
   SizeRecordBuilder() {
      super(SizeRecord.class);
   }

   SizeRecordBuilder(final tf parent) {
      super(SizeRecord.class, parent);
   }

   public static SizeRecordBuilder create() {
      return new SizeRecordBuilder();
   }

   public SizeRecordBuilder mergeFrom(final SizeRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public SizeRecordBuilder setSize(final int value) {
      this.setField(1, value);
      return this;
   }

   public SizeRecordBuilder setOverhead(final int value) {
      this.setField(2, value);
      return this;
   }

   public SizeRecord build() {
      return (SizeRecord)this.buildMessage();
   }
}

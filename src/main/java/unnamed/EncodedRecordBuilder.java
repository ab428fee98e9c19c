/*
 * Builds EncodedRecord messages through the generic builder ty, addressing fields by number: 1 is
 * the name and 2 is the value keys. Start with create, or with EncodedRecord.newBuilder or
 * toBuilder, apply setters and adders in any order, then call build. Every mutator returns this so
 * calls can be chained.
 */
package unnamed;

/**
 * Builds EncodedRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class EncodedRecordBuilder extends ty {
   /**
    * Package-private; outside code uses create.
    */
   EncodedRecordBuilder() {
      super(EncodedRecord.class);
   }

   EncodedRecordBuilder(final tf parent) {
      super(EncodedRecord.class, parent);
   }

   public static EncodedRecordBuilder create() {
      return new EncodedRecordBuilder();
   }

   public EncodedRecordBuilder mergeFrom(final EncodedRecord other) {
      // Copies the other message's set fields into this builder through the generic merge.
      this.mergeMessage(other);
      return this;
   }

   public EncodedRecordBuilder setName(final String value) {
      // Field number 1 is the record's name.
      this.setField(1, value);
      return this;
   }

   public EncodedRecordBuilder addValueKey(final String value) {
      // Field number 2 is the value key list.
      this.setField(2, value);
      return this;
   }

   public EncodedRecord build() {
      // The built message is cast to EncodedRecord, the class given to the superclass constructor.
      return (EncodedRecord)this.buildMessage();
   }
}

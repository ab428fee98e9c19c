/*
 * Builds ResponseRecord values: setCount records field 1 through ty.setField and returns this for
 * chaining, and build casts buildMessage's result to ResponseRecord.
 */
package unnamed;

/**
 * Builds ResponseRecord messages; each setter sets one field, each adder appends to a repeated one.
 */
public final class ResponseRecordBuilder extends ty {
   ResponseRecordBuilder() {
      super(ResponseRecord.class);
   }

   ResponseRecordBuilder(final tf parent) {
      super(ResponseRecord.class, parent);
   }

   public static ResponseRecordBuilder create() {
      return new ResponseRecordBuilder();
   }

   public ResponseRecordBuilder mergeFrom(final ResponseRecord other) {
      this.mergeMessage(other);
      return this;
   }

   public ResponseRecordBuilder setCount(final int value) {
      this.setField(1, value);
      return this;
   }

   public ResponseRecord build() {
      return (ResponseRecord)this.buildMessage();
   }
}
